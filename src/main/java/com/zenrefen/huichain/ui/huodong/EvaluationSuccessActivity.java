package com.zenrefen.huichain.ui.huodong;

import android.os.Bundle;

import com.lm.sjy.titlebar.widget.CommonTitleBar;
import com.zenrefen.huichain.R;

import health.lm.com.component_base.base.mvp.activity.XActivity;

/**
 * Shown after an activity review was sent (route /acitivity/EvaluationSuccessActivity, opened by
 * EvaluationPopUtil). The title bar's back button and 完成 close it.
 */
public class EvaluationSuccessActivity extends XActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_success;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> finish());
    }
}
