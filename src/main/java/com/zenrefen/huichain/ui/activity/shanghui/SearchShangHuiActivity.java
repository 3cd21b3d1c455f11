/*
 * Shows a search screen for one business (bussiness_id) with five tabbed result lists, each one a
 * fragment, switched by a ViewPager linked to a SlidingTabLayout. initData reads name, title and
 * bussiness_id from the launch intent, builds the fragments in tab order and attaches the adapter.
 * After that, the selected page index (pos) and the current query (title) are the shared state.
 * Selecting a page or tapping the search text calls shuaxin(title) on the fragment at that index,
 * so mFragments order must match mTitles and the casts in both dispatchers.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.ui.activity.huodong.presenter.AfterTeaPresenter;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.ActivityShangHuiFragment;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.FuWuMoreFragment;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.GoodMoreFragment;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.ShopNewsSHFragment;
import com.zenrefen.huichain.ui.activity.shanghui.fragment.UserMoreFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchShangHuiActivity extends XActivity<AfterTeaPresenter> {

    /**
     * Tab labels by index; getPageTitle reads this array by position, so it needs at least as many
     * entries as mFragments.
     */
    private String[] mTitles = {"人员", "活动", "商品", "服务", "新闻"};

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<NeedTypeBean.ListBean> typeList = new ArrayList<>();
    ShopNewsSHFragment shopNewsSHFragment;//新闻
    FuWuMoreFragment fuWuMoreFragment;//服务
    ActivityShangHuiFragment shangHuiFragment;//活动
    GoodMoreFragment goodMoreFragment;//商品
    UserMoreFragment userMoreFragment;//人员
    /**
     * Index of the selected tab; starts at 0 to match setCurrentItem(0) and changes only in
     * onPageSelected.
     */
    private int pos = 0;
    /**
     * Current query; seeded from the intent, replaced by toSearch, and passed to whichever
     * fragment is refreshed.
     */
    private String title = "";
    private String bussiness_id = "";
    private String name = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_sh;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.colorPrimary).init();

        // getExtras() must be non-null here, so the activity has to be started with an intent
        // carrying these extras.
        name = getIntent().getExtras().getString("name");
        tv_title.setText(name);
        title = getIntent().getExtras().getString("title");
        et_search.setText(title);
        bussiness_id = getIntent().getExtras().getString("bussiness_id");

        userMoreFragment = new UserMoreFragment();
        // List entries come from getInstance with the business id and initial query; a fragment's
        // position in the list fixes which tab it fills.
        mFragments.add(UserMoreFragment.getInstance(bussiness_id, title));
        shangHuiFragment = new ActivityShangHuiFragment();
        mFragments.add(ActivityShangHuiFragment.getInstance(bussiness_id, title));
        goodMoreFragment = new GoodMoreFragment();
        mFragments.add(GoodMoreFragment.getInstance(bussiness_id, title));
        fuWuMoreFragment = new FuWuMoreFragment();
        mFragments.add(FuWuMoreFragment.getInstance(bussiness_id, title));
        shopNewsSHFragment = new ShopNewsSHFragment();
        mFragments.add(ShopNewsSHFragment.getInstance(bussiness_id, title));


        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(0);
        // Passing mTitles makes the tab strip label its tabs in the same order as the pager's
        // pages.
        stl.setViewPager(viewPager, mTitles);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pos keeps the index for toSearch, and the chain refreshes the newly shown
                // fragment with the latest query. For example, after a search on tab 0 and a swipe
                // to tab 2, GoodMoreFragment gets that same text. Any index above 3 goes to the
                // news fragment.
                pos = position;
                if (position == 0) {
                    ((UserMoreFragment) mFragments.get(0)).shuaxin(title);
                } else if (position == 1) {
                    ((ActivityShangHuiFragment) mFragments.get(1)).shuaxin(title);
                } else if (position == 2) {
                    ((GoodMoreFragment) mFragments.get(2)).shuaxin(title);
                } else if (position == 3) {
                    ((FuWuMoreFragment) mFragments.get(3)).shuaxin(title);
                } else {
                    ((ShopNewsSHFragment) mFragments.get(4)).shuaxin(title);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }

    @Override
    public AfterTeaPresenter newP() {
        return new AfterTeaPresenter();
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }


    @OnClick(R.id.tv_sousuo)
    public void toSearch() {

        // Stores the edit box text in title so later page switches reuse this query, then
        // refreshes only the fragment at pos.
        title = et_search.getText().toString();
        if (pos == 0) {
            ((UserMoreFragment) mFragments.get(0)).shuaxin(title);
        } else if (pos == 1) {
            ((ActivityShangHuiFragment) mFragments.get(1)).shuaxin(title);
        } else if (pos == 2) {
            ((GoodMoreFragment) mFragments.get(2)).shuaxin(title);
        } else if (pos == 3) {
            ((FuWuMoreFragment) mFragments.get(3)).shuaxin(title);
        } else {
            ((ShopNewsSHFragment) mFragments.get(4)).shuaxin(title);
        }
    }


    /**
     * The count and the items both come from mFragments, so the number of tabs follows the list
     * size.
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
