/*
 * A thin subclass that passes a FragmentManager, a fragment list and tab titles straight to
 * BaseFragmentAdapter, and also holds one public int constant.
 */
package com.zenrefen.huichain.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import health.lm.com.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class ViewPageAdapter extends BaseFragmentAdapter {
    public ViewPageAdapter(FragmentManager manager, List<Fragment> list, List<String> tabTitles) {
        super(manager, list, tabTitles);
    }

    public static final int NEWS_TYPE1 = 1;

}
