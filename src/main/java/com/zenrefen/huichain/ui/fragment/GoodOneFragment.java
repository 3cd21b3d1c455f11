/*
 * Placeholder page that only supplies its layout; it has no presenter and implements
 * DragLayout.ShowPageNotifier's drag callbacks with empty bodies.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.widget.DragLayout;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

public class GoodOneFragment extends XFragment implements DragLayout.ShowPageNotifier{

    @Override
    public Object newP() {
        // Returning null means no presenter is created, so getP() must not be used here.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_good_one;
    }

    @Override
    public void onDragNext() {

    }

    @Override
    public void onDragLast() {

    }
}
