/*
 * Shows need listings in tabs, one per type fetched by NeedPresenter plus a leading "全部" tab with
 * id "0", each tab a NeedItemFragment for its type id. initData wires the publish icon to
 * PublishNeedActivity and requests the types; getDataSuccess then builds the titles and pages
 * together and hands them to the ViewPager and SlidingTabLayout through MyPagerAdapter.
 */
package com.zenrefen.huichain.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.bean.NeedTypeBean;
import com.zenrefen.huichain.ui.activity.home.PublishNeedActivity;
import com.zenrefen.huichain.ui.fragment.presenter.NeedPresenter;

import health.lm.com.component_base.base.mvp.fragment.XFragment;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class NeedFragment extends XFragment<NeedPresenter> {
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_publish)
    GifImageView ivPublish;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private List<NeedTypeBean.ListBean> typeList = new ArrayList<>();

    @Override
    public NeedPresenter newP() {
        return new NeedPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(PublishNeedActivity.class,false);
            }
        });

        getP().getData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_need;
    }

    public void getDataSuccess(NeedTypeBean data) {
        // Both lists are cleared before rebuilding so a repeated result does not duplicate tabs.
        typeList.clear();

        List<NeedTypeBean.ListBean> list = data.getList();
        NeedTypeBean.ListBean listBean = new NeedTypeBean.ListBean();
        listBean.setCheck(true);
        listBean.setTitle("全部");
        listBean.setId("0");
        typeList.add(listBean);
        if (list.size() > 0) {
            typeList.addAll(list);
        }

        mFragments.clear();
        // Titles and fragments are filled in the same loop, so index i matches in both, e.g. three
        // types from the server give four tabs with "全部" at index 0.
        mTitles = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            mTitles[i] = typeList.get(i).getTitle();
            NeedItemFragment needItemFragment = NeedItemFragment.getInstance(typeList.get(i).getId());
            mFragments.add(needItemFragment);
        }

        // The child fragment manager is used because the pages live inside this fragment.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Keeps up to four pages on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(4);
        stl.setViewPager(viewPager, mTitles);
        viewPager.setCurrentItem(0);
    }

    /**
     * Reads mFragments and mTitles live, so it must be created after getDataSuccess has filled
     * them.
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
