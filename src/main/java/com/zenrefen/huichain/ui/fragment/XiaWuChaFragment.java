/*
 * Shows the fragment_xiawucha layout without loading any data and without a presenter: newP
 * returns null and initData does nothing.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;

import com.zenrefen.huichain.R;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

public class XiaWuChaFragment extends XFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiawucha;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Object newP() {
        return null;
    }

}
