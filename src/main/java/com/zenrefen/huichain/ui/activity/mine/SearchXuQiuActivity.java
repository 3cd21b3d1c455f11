/*
 * Shows the "my needs" screen as two swipeable tabs, published needs and contacted needs, each a
 * list fragment. initData builds the fragment list and hands it to MyPagerAdapter. It then links
 * the SlidingTabLayout to the ViewPager with mTitles, so mTitles and mFragments must match in
 * order and length. The back arrow closes the page.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.activity.huodong.presenter.AfterTeaPresenter;
import com.zenrefen.huichain.ui.fragment.LookXuQiuItemFragment;
import com.zenrefen.huichain.ui.fragment.XuQiuItemFragment;

import java.util.ArrayList;

public class SearchXuQiuActivity extends XActivity<AfterTeaPresenter> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.stl)
    SlidingTabLayout stl;

    @BindView(R.id.tab_news)
    XTabLayout mTabNews;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Entry i labels mFragments entry i, both in the tab strip and in getPageTitle.
     */
    private String[] mTitles = new String[]{ //标题
            "发布的需求", "联系过的需求"
    };

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public AfterTeaPresenter newP() {
        return new AfterTeaPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.colorPrimary).init();
        tv_title.setText("我的需求");
        xuQiuItemFragment = new XuQiuItemFragment();
        mFragments.add(XuQiuItemFragment.getInstance("0"));
        lookXuQiuItemFragment = new LookXuQiuItemFragment();
        mFragments.add(LookXuQiuItemFragment.getInstance("0"));

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(0); //设置预加载的页数
        // The tab strip takes its labels straight from mTitles, so adding a tab means adding both
        // a fragment and a title.
        stl.setViewPager(viewPager, mTitles);
        //默认选中第一页
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    LookXuQiuItemFragment lookXuQiuItemFragment;
    XuQiuItemFragment xuQiuItemFragment;

    /**
     * Serves fragments from mFragments by position. getCount follows the list size, so every
     * fragment needs a title or getPageTitle goes out of bounds.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_xuqiu;
    }
}
