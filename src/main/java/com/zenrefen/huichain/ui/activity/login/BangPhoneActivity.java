/*
 * First step of binding a phone number: the user enters a number and requests a code. On success
 * the app opens BangPhone2Activity with that number and the temporary value this screen received
 * from its caller. The screen can also fetch the user agreement and show it in a dialog.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.JiFenEntity;
import com.zenrefen.huichain.ui.activity.login.presenter.BangPhonePresenter;
import com.zenrefen.huichain.util.WinDialog;

public class BangPhoneActivity extends XActivity<BangPhonePresenter> {
    @BindView(R.id.et_phone)
    EditText et_phone;
    private String temporary;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bang_phone;
    }

    @Override
    public BangPhonePresenter newP() {
        return new BangPhonePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        temporary=getIntent().getStringExtra("temporary");
        // Caps input at 11 characters; longer pasted text is cut by the filter.
        InputFilter[] filters = { new InputFilter.LengthFilter(11) };
        et_phone.setFilters(filters);
    }

    @OnClick(R.id.tv_get)
    public void toGet(){
        // Because the text is trimmed, input made only of whitespace is rejected the same way as
        // an empty field.
        if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        getP().getCode(et_phone.getText().toString().trim());
    }

    public void getCodeSuccess(String mess) {
        ToastUtils.showShort(mess);
        // The number is read from the field again here, so an edit made while the request was
        // pending changes what is passed on. The extra keys match those read in
        // BangPhone2Activity.initData.
        Intent intent = new Intent(this, BangPhone2Activity.class);
        intent.putExtra("phone", et_phone.getText().toString().trim());
        intent.putExtra("temporary", temporary);
        startActivity(intent);
    }

    @OnClick(R.id.tv_xieyi)
    public void toXieYi(){
        getP().getRegisterAgreement(1);
    }

    public void getRegisterAgreement(JiFenEntity t) {
        WinDialog.xieYiDialog(this, "会链用户使用协议", t.getTreaty());
    }
}
