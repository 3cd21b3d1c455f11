/*
 * Shows one tabbed page whose single tab hosts a YunDuanFragment in a ViewPager, with tab labels
 * from titles. There is no presenter.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.adapter.FragmentNewsAdapter;
import com.zenrefen.huichain.ui.fragment.YunDuanFragment;

import java.util.ArrayList;
import java.util.List;

public class YunDuanActivity extends XActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_page)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"云端智库"};
    FragmentNewsAdapter newsAdapter;




    @Override
    public void initData(Bundle savedInstanceState) {
        for (int i = 0; i < titles.length; i++) {
            // setupWithViewPager below removes these tabs and rebuilds them from the adapter's
            // page titles, so the final tabs come from the adapter.
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new YunDuanFragment());

        // The titles array and fragmentList must have the same length, or a tab would have no
        // matching page.
        newsAdapter = new FragmentNewsAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(newsAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @OnClick(R.id.back)
    public void toBack(){
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    public Object newP() {
        // Returns null, so this screen has no presenter object.
        return null;
    }

}
