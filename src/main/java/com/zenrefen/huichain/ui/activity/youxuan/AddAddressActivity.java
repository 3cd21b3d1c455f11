/*
 * Shows a form for creating or editing a delivery address and hands the entered values to
 * AddAddressPresenter. If the launching intent carries an "id" extra, initData switches to edit
 * mode: it fills the form from the serialized "bean" extra and shows a delete action that passes
 * the same id to deleteAddress. The region parts (pro, city, area) and the coordinates are set
 * either from that bean or from the map picker result (request 99). Name and phone can also be
 * copied from a contact chosen in the system contacts picker (request 0). toSure checks the
 * required inputs before calling addAddress, and addAdressSuccess and deleteAdressSuccess close
 * the screen.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.MyAddressBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.AddAddressPresenter;
import com.zenrefen.huichain.util.WinDialog;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 *添加地址
 */
public class AddAddressActivity extends XActivity<AddAddressPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.mVerify)
    SwitchButton mVerify;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Only initData (from the bean) and the map-picker result set these. toSure treats an empty
     * area as "no region chosen yet".
     */
    private String pro,area,city;//省、区、市
    /**
     * Kept as strings and passed unchanged to addAddress. They always come from the same source as
     * the region parts.
     */
    private String selectLatitude, selectLongitude;
    MyAddressBean.ListBean bean;
    /**
     * Defaults to "", so a new address sends an empty id to addAddress. In edit mode it holds the
     * intent's "id", which both addAddress and deleteAddress receive.
     */
    private String id="";

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.color_eeeeee)                     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)                                            //状态栏字体是深色，不写默认为亮色
                .init();
        // Edit mode depends only on the "id" key being present. The "bean" extra is read in the
        // same branch and then used to fill every field.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("id")){
            bean= (MyAddressBean.ListBean) getIntent().getExtras().getSerializable("bean");
            tv_title.setText("编辑地址");
            id=getIntent().getExtras().getString("id");
            tv_right.setText("删除");
            tv_right.setVisibility(View.VISIBLE);

            et_name.setText(bean.getName());
            et_address.setText(bean.getAddress());
            et_phone.setText(bean.getMobile());
            // Only the exact string "1" turns the default switch on. Any other value, including
            // null, leaves it off, which matches the "1"/"0" encoding that toSure sends back.
            if("1".equals(bean.getIs_def())){
                mVerify.setChecked(true);
            }else{
                mVerify.setChecked(false);
            }
            pro=bean.getPro();
            city=bean.getCity();
            area=bean.getArea();
            // The region label is the three parts joined with no separator, in province, city,
            // area order. The map-picker branch uses the same order.
            tv_address.setText(pro+city+area);
            selectLatitude=bean.getLat();
            selectLongitude=bean.getLng();
        }

    }

    @OnClick(R.id.tv_right)
    public void toRight(){
        // The delete request runs only from leftClick. The cancel side does nothing, so the dialog
        // simply closes.
        WinDialog.hintCenterDialog(AddAddressActivity.this, "2", "是否确定删除?", "", "确定", "取消", new WinDialog.OnSureListener() {
            @Override
            public void leftClick() {
                getP().deleteAddress(id);
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void toSure() {
        // Inputs are trimmed, so text made only of spaces counts as empty in the checks below.
        String name=et_name.getText().toString().trim();
        String phone=et_phone.getText().toString().trim();
        String address=et_address.getText().toString().trim();
        // The checks run in the order name, phone, region, then detail address. The first failure
        // shows one toast and returns, so each tap reports at most one problem.
        if(TextUtils.isEmpty(name)){
            ToastUtil.toastShortMessage("请输入收货人姓名");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtil.toastShortMessage("请输入收货人联系方式");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.toastShortMessage("请选择地区");
            return;
        }
        if(TextUtils.isEmpty(address)){
            ToastUtil.toastShortMessage("请输入详细地址");
            return;
        }
        // The switch becomes "1" or "0". The id is "" for a new address or the edited address's
        // id.
        getP().addAddress(name,phone,pro,city,area,address,mVerify.isChecked()?"1":"0",selectLatitude,selectLongitude,id);
    }

    @OnClick(R.id.ll_select_address)
    public void toAddress() {
        // The location permissions must be granted before the map picker opens. The picker's
        // answer returns under request code 99 and is handled in onActivityResult.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) { // Always true pre-M
                       startActivityForResult(new Intent(this, SelectMapActivity.class),99);
                    } else {
                        ToastUtil.toastShortMessage("请开启定位权限");
                    }
                }
        );

    }

    @OnClick(R.id.tv_tongxunlu)
    public void toTongXunLu() {
        // Storage and contacts permissions are requested together, and the picker opens only when
        // the subscription reports granted. The chosen contact returns under request code 0.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                    } else {
                        ToastUtil.toastShortMessage("请开启存储和通讯录权限");
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two cases are told apart by request code alone. In both cases a null data returns at
        // once, before super.onActivityResult is reached.
        switch (requestCode) {
            case 0:
                if (data == null) {
                    return;
                }
                // 获得联系人的名字和电话
                String phone[] = getPhoneContacts(data.getData());
                // A null array means the contact query gave no cursor. Otherwise the name is set
                // even when no number was found.
                if (phone != null) {
                    et_name.setText( phone[0]);
                    if (phone[1] != null) {
                        // Spaces are stripped, so "138 0000 0000" becomes "13800000000".
                        et_phone.setText( phone[1].replaceAll(" ",""));
                    }
                }
                break;
            case 99:
                if(data==null) return;
                Bundle bundles=data.getExtras();
                // The map result overwrites the region, both coordinates and the detail-address
                // text. The text becomes the picked place's name.
                String addressName=bundles.getString("addressName");
                pro=bundles.getString("pro");
                area=bundles.getString("area");
                city=bundles.getString("city");
                selectLatitude=bundles.getString("latitude");
                selectLongitude=bundles.getString("longitude");
                tv_address.setText(pro+city+area);
                et_address.setText(addressName);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Runs two queries: the picked contact URI gives the display name and _ID, then the Phone
     * table filtered by that CONTACT_ID gives the first number. Slot 0 holds the name and slot 1
     * the number, which stays null if the contact has none.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                            + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    // For Phone rows, the "data1" column of ContactsContract holds the phone
                    // number.
                    contact[1] = phone.getString(phone.getColumnIndex("data1"));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }
    /**
     * Shows a confirmation toast, then closes the form.
     */
    public void addAdressSuccess(){
        ToastUtil.toastShortMessage("添加成功");
        finish();
    }
    /**
     * Closes without a toast.
     */
    public void deleteAdressSuccess(){
        finish();
    }
    @Override
    public AddAddressPresenter newP() {
        return new AddAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }
}
