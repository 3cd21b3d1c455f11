/*
 * Shows a three-tab pager of KaQuanListFragment pages and opens it on the tab the launching intent
 * asks for. Each page learns its tab index from a "pos" argument. setupWithViewPager links the tab
 * layout to the pager, so picking a tab changes the page shown.
 */
package com.zenrefen.huichain.ui.activity.mine;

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
import com.zenrefen.huichain.ui.fragment.KaQuanListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KaQuanActivity extends XActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;

    @OnClick({R.id.iv_title_left})
    public void toBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的卡券");
        initAdapter();
    }

    /**
     * Builds one fragment per title, in order, so the fragment at index i gets pos i (0, 1, 2) and
     * lines up with the title at the same index in the adapter.
     */
    private void initAdapter() {
        List<Fragment> mFragmentList = new ArrayList<>();
        String[] mTitles = {"全部", "产品", "服务"};
        for (int i = 0; i < mTitles.length; i++) {
            KaQuanListFragment fragment = new KaQuanListFragment();
            Bundle b = new Bundle();
            b.putInt("pos", i);
            fragment.setArguments(b);
            mFragmentList.add(fragment);
        }

        mVpViewPage.setOffscreenPageLimit(1);
        ViewPageAdapter mPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mTitles));
        mVpViewPage.setAdapter(mPageAdapter);
        mTabNews.setupWithViewPager(mVpViewPage);
        // The limit of 4 set here is the one in force. With three pages, every page stays alive
        // once it has been created.
        mVpViewPage.setOffscreenPageLimit(4);
        // An intent pos of 3 or more falls back to the first tab. For example, 5 becomes 0, while
        // 2 selects the last tab.
        int pos = getIntent().getIntExtra("pos", 0);
        if (pos >= 3){
            pos = 0;
        }
        mTabNews.getTabAt(pos).select();
    }
}
