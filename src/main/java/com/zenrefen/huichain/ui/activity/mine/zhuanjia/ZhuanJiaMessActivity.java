/*
 * Shows the current user's expert certification record. initData sets the title and asks the
 * presenter for the record. getDataSuccess then fills the labels and avatar from the returned
 * bean. The edit-address button asks for location permission and opens the map picker with request
 * code 99. onActivityResult then stores the picked region names and coordinates in this activity's
 * fields.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ZhuanJiaMessBean;
import com.zenrefen.huichain.ui.activity.mine.presenter.ZhuanJiaMessPresenter;
import com.zenrefen.huichain.ui.activity.youxuan.SelectMapActivity;

import health.lm.com.component_base.helper.ImageLoaderHelper;

/**
 * 专家认证 消息
 */
public class ZhuanJiaMessActivity extends XActivity<ZhuanJiaMessPresenter> {


    /**
     * These view fields are filled by ZhuanJiaMessActivity_ViewBinding through required id
     * lookups, and unbind sets them back to null.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_gonghui)
    TextView tv_gonghui;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Bound to the title bar's back arrow; it closes the screen without setting a result.
     */
    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }


    /**
     * Creates the presenter that initData reaches through getP() to start the fetch.
     */
    @Override
    public ZhuanJiaMessPresenter newP() {
        return new ZhuanJiaMessPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("专家认证");
        // The labels stay empty until getDataSuccess is handed the fetched bean.
        getP().getData();
    }

    //获取数据成功
    public void getDataSuccess(ZhuanJiaMessBean data) {
        // Each label joins a fixed prefix to its value, so a category "X" shows as "已认证专家：X". The
        // avatar URL is loaded into iv_head through the shared image loader.
        tv_gonghui.setText(data.getCompany());
        ImageLoaderHelper.getInstance().load(this,data.getAvatar(),iv_head);
        tv_name.setText("专家："+data.getReal_name());
        tv_type.setText("已认证专家："+data.getCategory());
        tv_address.setText("地址："+data.getAddress());
        tv_time.setText("认证时间："+data.getCreate_time());

    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanjia_mess;
    }



    //自己位置
    private String selectLatitude;
    private String selectLongitude;
    private String area;
    private String pro;
    private String city;

    @OnClick(R.id.tv_edit_address)
    public void toAddress() {
        // Both location permissions must be granted before the picker opens. A denial only shows a
        // toast. Code 99 matches the case in onActivityResult.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                startActivityForResult(new Intent(this, SelectMapActivity.class), 99);
            } else {
                Toast.makeText(this, "需要定位权限", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 99:
                // A result with no Intent returns here, so the super call below is skipped for it.
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                extras.getString("addressName");
                pro = extras.getString("pro");
                area = extras.getString("area");
                city = extras.getString("city");
                selectLatitude = extras.getString("latitude");
                selectLongitude = extras.getString("longitude");
                break;
            default:
                break;
        }
        // Other request codes, and a completed code 99, still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);

    }


}
