/*
 * Placeholder page that only inflates fragment_good_three; newP returns null and initData does
 * nothing, so it loads no data and has no presenter.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;

import com.zenrefen.huichain.R;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

public class GoodThreeFragment extends XFragment {

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_good_three;
    }
}
