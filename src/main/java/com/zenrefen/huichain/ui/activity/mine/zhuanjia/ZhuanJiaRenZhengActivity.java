/*
 * First step of the expert application. initData asks the presenter for the user's data, and
 * getDataSuccess fills the name, phone, email and company and keeps the bean with its category
 * list. The category comes back from ZhuanJiaTypeActivity with code 98 and the location from
 * SelectMapActivity with code 99, both through onActivityResult. toXiaYiBu checks the inputs and
 * starts ZhuanJiaRenZheng2Activity with code 100, and a result of 100 from it closes this screen
 * too.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ZhuanJiaJinRuMessBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ZhuanJia1Presenter;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家认证
 */
public class ZhuanJiaRenZhengActivity extends XActivity<ZhuanJia1Presenter> {


    /**
     * The view fields here and below are bound by id before use; the name and phone labels are
     * read-only, while email, company and address are editable.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }


    @Override
    public ZhuanJia1Presenter newP() {
        return new ZhuanJia1Presenter();
    }

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_address)
    EditText et_address;


    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("专家认证");

        // The form fields stay empty, and bean1 stays null, until getDataSuccess runs.
        getP().getData();
    }


    @OnClick(R.id.tv_sure)
    public void toXiaYiBu() {
        // Email and address are trimmed here; company is read and trimmed while the bundle is
        // built.
        String  email  = et_email.getText().toString().trim();
        String  address  = et_address.getText().toString().trim();

        // Checks run in order, and the first failure shows its toast and stops; with no category
        // and no email, only the category message appears.
        if (positionType < 0) {
            ToastUtil.toastShortMessage( "请选择认证类型");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtil.toastShortMessage( "请输入电子邮箱");
            return;
        }
        // Coordinates are set only by the map picker, so typing an address alone does not pass
        // this check.
        if(TextUtils.isEmpty(selectLatitude) || TextUtils.isEmpty(selectLongitude)){

            ToastUtil.toastShortMessage( "请选择位置信息");
            return;
        }

        // The real name comes from the fetched bean, not from the screen; an empty value stops
        // here with the real-name prompt.
        String  real_name  = bean1.getReal_name();
        if (TextUtils.isEmpty(real_name)) {
            ToastUtil.toastShortMessage( "请先完成实名认证");
            return;
        }
        Bundle bundle = new Bundle() ;
        bundle.putString("real_name",real_name);
        // The id of the chosen category in listType, converted to a string by concatenation.
        bundle.putString("category_id",listType.get(positionType).getId()+"");
        bundle.putString("company",et_company.getText().toString().trim());
        bundle.putString("lat",selectLatitude );
        bundle.putString("lng",selectLongitude );
        bundle.putString("address",address);
        bundle.putString("email",email);

        Intent intent = new Intent(this,ZhuanJiaRenZheng2Activity.class);
        intent.putExtras(bundle);
        // Code 100 lets onActivityResult close this screen once step two reports success.
        startActivityForResult(intent,100);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanjia_renzheng;
    }


    //自己位置
    private String  selectLatitude ;
    private String  selectLongitude ;
    private String area;
    private String pro;
    private String city;

    @OnClick(R.id.iv_location)
    public void toAddress() {
        // Both location permissions must be granted before the map picker opens with code 99.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                startActivityForResult(new Intent(this, SelectMapActivity.class), 99);
            } else {
                ToastUtil.toastShortMessage("请开启定位权限");
            }
        });
    }

    /**
     * -1 means no category has been chosen. The type picker's result replaces it with an index
     * into listType.
     */
    private int  positionType  = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 100:
                // Only result 100, set by step two's sendSuccess, closes this screen; backing out
                // of step two leaves it open.
                if(resultCode == 100 ){
                    finish();
                }
                break;

            case 99:
                // A result without an Intent returns early and skips the super call.
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                String addressName = extras.getString("addressName");
                 pro = extras.getString("pro");
                 area = extras.getString("area");
                 city = extras.getString("city");
                 selectLatitude = extras.getString("latitude");
                 selectLongitude = extras.getString("longitude");

                //地址，经纬度
                et_address.setText(addressName);
                break;
            case 98:
                if (data == null) {
                    return;
                }

                // The returned position indexes listType, both for the label here and for
                // category_id at submit.
                positionType =  data.getExtras().getInt("position");
                tv_type .setText(listType.get(positionType).getTitle());
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }




    @OnClick(R.id.rl_select)
    public void toType() {
        // Passes the fetched bean to the type screen as a Serializable extra; the choice comes
        // back with code 98.
        Intent intent = new Intent(this,ZhuanJiaTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean1);
        intent.putExtras(bundle);
        startActivityForResult(intent,98);
    }

    /**
     * bean1 is null until the first fetch succeeds, and listType is replaced as a whole on each
     * success.
     */
    ZhuanJiaJinRuMessBean  bean1 ;
    List<ZhuanJiaJinRuMessBean.ExpertCategoryBean>   listType = new ArrayList<>();
    //获取数据成功
    public void getDataSuccess(ZhuanJiaJinRuMessBean data) {
        bean1 = data;

        // Clearing before addAll keeps a repeated fetch from duplicating categories.
        listType.clear();
        listType .addAll(data.getExpert_category());
        tv_name.setText(data.getReal_name());
        tv_phone.setText(data.getMobile());
        et_email.setText(data.getEmail());
        et_company.setText(data.getCompany());
    }

}
