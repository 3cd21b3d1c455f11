/*
 * Collects a suggestion and an optional phone number, then sends them through the presenter. The
 * presenter reports success in pushSuccess, which moves on to the thank-you screen.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.activity.mine.presenter.FeedBackPresenter;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

public class FeedBackActivity extends XActivity<FeedBackPresenter> {


    @BindView(R.id.et_jianyi)
    EditText et_jianyi;
    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }
    @BindView(R.id.et_phone)
    EditText et_phone;

    @OnClick({R.id.tv_tijiao})
    public void toTiJiao() {
        // Both inputs are trimmed, so text of only spaces counts as empty and is rejected with a
        // toast before any request is sent.
        String msg = et_jianyi.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(this, "请输入您的建议");
            return;
        }

        // The phone number is not checked and may be an empty string.
        String phone = et_phone.getText().toString().trim();

        getP().getData(msg,phone);
    }
    @Override
    public FeedBackPresenter newP() {
        return new FeedBackPresenter();
    }
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("意见反馈");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    public void pushSuccess() {
        // The form finishes after opening the success screen, so Back does not return to the
        // submitted form.
        gotoActivity(FeedBackSuccessActivity.class);
        finish();
    }
}
