/*
 * Confirms that feedback was sent; it needs no presenter, and both the back icon and the confirm
 * button just close it.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;

public class FeedBackSuccessActivity extends XActivity{


    @BindView(R.id.tv_title)
    TextView tv_title;

    @OnClick({R.id.iv_title_left})
    public void toBack() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is deliberately left blank.
        tv_title.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_success;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tv_sure})
    public void toSure() {
        finish();
    }

}
