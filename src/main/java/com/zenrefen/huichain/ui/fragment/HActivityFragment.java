/*
 * Lazy-loaded page showing a tab strip over a ViewPager of categories. initData reads an id from
 * the arguments and asks the presenter for the category columns. The reply arrives in getColumn,
 * which builds one pager page per category, passes each the same id and links the tabs to the
 * pager.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.HActivityEntity;
import com.zenrefen.huichain.ui.adapter.HActivityPagerAdapter;
import com.zenrefen.huichain.ui.fragment.presenter.HActivityPresenter;

import health.lm.com.component_base.base.mvp.fragment.XLazyFragment;

import java.util.List;

public class HActivityFragment extends XLazyFragment<HActivityPresenter> {


    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_h_activity;
    }

    @Override
    public HActivityPresenter newP() {
        return new HActivityPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // id stays null when the fragment has no arguments; getInstance always sets them.
            id = bundle.getString("id");
        }
        getP().getColumn();

        // An indicator height of 0 hides the underline under the selected tab.
        xTablayout.setSelectedTabIndicatorHeight(0);
    }

    public static HActivityFragment getInstance(String id) {
        HActivityFragment sf = new HActivityFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString; this works because a String is
        // Serializable, so the same value comes back.
        bundle.putSerializable("id", id);
        sf.setArguments(bundle);
        return sf;
    }

    private List<HActivityEntity.Category_list> entities;

    public void getColumn(List<HActivityEntity.Category_list> entities) {
        this.entities = entities;
        HActivityPagerAdapter homePagerAdapter = new HActivityPagerAdapter(getChildFragmentManager(), entities, id);
        viewPager.setAdapter(homePagerAdapter);
        // The number of tabs shown at once equals the category count, so every tab fits on screen
        // together.
        xTablayout.setxTabDisplayNum(entities.size());
        // Linking runs after setAdapter so the tabs are built from the pager adapter's pages.
        xTablayout.setupWithViewPager(viewPager);
    }
}
