/*
 * Shows why an expert certification (专家认证) was refused and which phone number to contact, both
 * taken from the "phone" and "reason" intent extras. The back button only closes the screen, while
 * tv_sure opens ZhuanJiaRenZhengActivity to start the application again and then closes this
 * screen.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;

public class ZhuanJiaRenZhengFailActivity extends XActivity {

    private String phone, reason;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_tel)
    TextView tv_tel;


    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("专家认证");
        // Both extras are read once at startup; if the caller leaves them out, getStringExtra
        // yields null.
        phone = getIntent().getStringExtra("phone");
        reason = getIntent().getStringExtra("reason");
        tv_content.setText(reason);
        tv_tel.setText("联系管理员：" + phone);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanjia_renzheng_fail;
    }

    @Override
    public Object newP() {
        // No presenter is used; the screen only displays intent data.
        return null;
    }

    @OnClick(R.id.tv_sure)
    public void toXiaYiBu() {
        gotoActivity(ZhuanJiaRenZhengActivity.class);
        // Finishing after the launch removes the failure screen from the back stack, so Back from
        // the new form does not return here.
        finish();
    }
}
