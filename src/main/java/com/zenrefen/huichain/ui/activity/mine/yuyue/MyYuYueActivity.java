/*
 * Shows two tabs, each a YuYueListFragment, in a ViewPager joined to an XTabLayout, and opens on
 * the tab chosen by the intent. initData sets the title and builds the pages. No presenter is
 * used.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.adapter.ViewPageAdapter;
import com.zenrefen.huichain.ui.fragment.YuYueListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyYuYueActivity extends XActivity {

    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;

    @BindView(R.id.tv_title)
    TextView tv_title;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_yuyue;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的预约");
        initAdapter();

    }

    /**
     * 适配器
     */
    private void initAdapter() {
        List<Fragment> list = new ArrayList<>();
        String[] titles = new String[]{"我的预约", "预约专家"};
        int length = titles.length;

        // Each fragment gets pos i + 1, so the first tab receives 1 and the second receives 2.
        for (int i = 0; i < length; i++) {
            YuYueListFragment fragment = new YuYueListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i + 1);
            fragment.setArguments(bundle);
            list.add(fragment);
        }

        mVpViewPage.setOffscreenPageLimit(1);

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), list, Arrays.asList(titles));
        mVpViewPage.setAdapter(adapter);

        // Bound after setAdapter, so the tabs are built from the pager's adapter and its titles.
        mTabNews.setupWithViewPager(mVpViewPage);

        // This later call sets the limit that stays in force, 4; with only two pages, both stay
        // loaded.
        mVpViewPage.setOffscreenPageLimit(4);

        Intent intent = getIntent();
        // Here pos is 0-based and defaults to 0. A value of 0 or 1 selects that tab, and 2 or more
        // falls back to 0, so pos 3 opens the first tab.
        int i = intent.getIntExtra("pos", 0);
        i = i < 2 ? i : 0;
        mTabNews.getTabAt(i).select();
    }
    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    @Override
    public Object newP() {
        return null;
    }
}
