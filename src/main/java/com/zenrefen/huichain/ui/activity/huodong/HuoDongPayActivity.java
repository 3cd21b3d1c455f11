/*
 * Shows a payment screen that sets its header text to "支付" and closes on the back button; it
 * creates no presenter, because newP returns null.
 */
package com.zenrefen.huichain.ui.activity.huodong;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;

/**
 * description ：活动支付界面
 */
public class HuoDongPayActivity extends XActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("支付");
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }
}
