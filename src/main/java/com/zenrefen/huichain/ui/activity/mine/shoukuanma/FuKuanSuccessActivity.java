/*
 * Confirmation screen shown after a payment. It reads the "price" string and the "bean" recipient
 * from its extras and displays the amount, name and avatar. Both the back icon and the confirm
 * button simply close it.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;

import health.lm.com.component_base.helper.ImageLoaderHelper;
import health.lm.com.component_base.scan.ScanResultEntity;

public class FuKuanSuccessActivity extends XActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_money)
    TextView tv_money;


    ScanResultEntity bean;
    private String money;


    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("支付成功");

        // The price is shown exactly as passed, with no formatting. Both "price" and "bean" extras
        // must be present, or initData fails.
        money = getIntent().getExtras().getString("price");
        tv_money.setText(money);

        bean = (ScanResultEntity) getIntent().getExtras().getSerializable("bean");

        tv_name.setText(bean.getReal_name());
        ImageLoaderHelper.getInstance().load(this, bean.getAvatar(), iv_head);
    }


    @OnClick(R.id.tv_sure)
    public void toSure(){

        // Acts like back: the screen closes and returns nothing to the caller.
        finish();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_fukuan_success;
    }
}
