/*
 * Hosts a four-tab search screen in which a SlidingTabLayout drives a ViewPager of four list
 * fragments, each created with the starting keyword from the launching intent's "title" extra. The
 * field title holds the last searched keyword and pos holds the open tab. The tab listener and the
 * page listener keep pos current. Both a page change and a tap on the search button call shuaxin
 * on the open tab's fragment with title. Fragments are fetched by index and cast, so the order of
 * mTitles, the adds in initData and the index checks must stay aligned.
 */
package com.zenrefen.huichain.ui.activity.huodong;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.ui.activity.huodong.presenter.AfterTeaPresenter;
import com.zenrefen.huichain.ui.fragment.ActivityItemFragment;
import com.zenrefen.huichain.ui.fragment.ActivityNewCaiFragment;
import com.zenrefen.huichain.ui.fragment.ShopItemFragment;
import com.zenrefen.huichain.ui.fragment.ShopNewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 活动报名首页
 */
public class AfterTeaActivity extends XActivity<AfterTeaPresenter> {

    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Tab captions read by index in getPageTitle; entry i must describe the fragment added i-th in
     * initData, and the array needs at least as many entries as mFragments holds.
     */
    private String[] mTitles = {"会链活动报名", "会链活动风采", "商会活动报名", "商会活动风采"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    ActivityItemFragment activityItemFragment;
    ActivityNewCaiFragment activityNewCaiFragment;
    ShopItemFragment shopItemFragment;
    ShopNewsFragment shopNewsFragment;

    private List<NeedTypeBean.ListBean> typeList = new ArrayList<>();

    /**
     * Index of the open tab, 0 to 3; toSearch uses it to pick which fragment to refresh, and any
     * value above 2 falls through to the fourth fragment.
     */
    private int pos = 0;
    /**
     * Last searched keyword, starting empty and replaced only by the intent extra and by toSearch;
     * text typed but not searched is therefore not used when tabs change.
     */
    private String title = "";

    @Override
    public AfterTeaPresenter newP() {
        return new AfterTeaPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.colorPrimary).init();
        title = getIntent().getExtras().getString("title");
        // A null or empty extra becomes "", so later refresh calls never pass null; only a
        // non-empty value is shown in the search box.
        if (TextUtils.isEmpty(title)) {
            title = "";
        } else {
            et_search.setText(title);
        }

        activityItemFragment = new ActivityItemFragment();
        // The first argument is "5" for tabs 0 and 2 and "16" for tabs 1 and 3; the second is "1"
        // for the first two tabs and "2" for the last two; all four start with the same keyword.
        mFragments.add(ActivityItemFragment.getInstance("5", "1", title));

        activityNewCaiFragment = new ActivityNewCaiFragment();
        mFragments.add(ActivityNewCaiFragment.getInstance("16", "1", title));

        shopItemFragment = new ShopItemFragment();
        mFragments.add(ShopItemFragment.getInstance("5", "2", title));

        shopNewsFragment = new ShopNewsFragment();
        mFragments.add(ShopNewsFragment.getInstance("16", "2", title));


        // The adapter reads mFragments and mTitles directly, so both must be filled before it is
        // set.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(0);

        // The tab strip is bound after the adapter is set and takes one caption per page from
        // mTitles.
        stl.setViewPager(viewPager, mTitles);
        viewPager.setCurrentItem(0);

        // A tab tap records the index and moves the pager; when the page actually changes, the
        // page listener below does the refresh.
        stl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pos = position;
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both land here, so each newly shown page reloads with the
                // last searched keyword; for example, after searching "tea" on tab 0, moving to
                // tab 2 calls shuaxin("tea") on the third fragment.
                pos = position;
                if(position == 0) {
                    ((ActivityItemFragment) mFragments.get(0)).shuaxin(title);
                } else if(position == 1) {
                    ((ActivityNewCaiFragment) mFragments.get(1)).shuaxin(title);
                } else if(position == 2) {
                    ((ShopItemFragment) mFragments.get(2)).shuaxin(title);
                } else {
                    ((ShopNewsFragment) mFragments.get(3)).shuaxin(title);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @OnClick(R.id.tv_sousuo)
    public void toSearch() {
        // The box text becomes the shared keyword, so later tab switches reuse it too; an empty
        // box passes "" to the open page.
        title = et_search.getText().toString();
        if(pos == 0) {
            ((ActivityItemFragment) mFragments.get(0)).shuaxin(title);
        } else if(pos == 1) {
            ((ActivityNewCaiFragment) mFragments.get(1)).shuaxin(title);
        } else if(pos == 2) {
            ((ShopItemFragment) mFragments.get(2)).shuaxin(title);
        } else {
            ((ShopNewsFragment) mFragments.get(3)).shuaxin(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_tea;
    }

    /**
     * Serves pages straight from mFragments, with the count following the list size and each title
     * taken from mTitles at the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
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

}
