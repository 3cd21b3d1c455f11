/*
 * Shows the user's orders as five swipeable tabs, each backed by its own OrderListFragment.
 * initAdapter builds the fragments, gives them to the pager and links the tab bar. It then selects
 * the tab that the intent asks for. Only after that does it register a listener that makes the
 * newly selected fragment reload its list.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.ui.adapter.ViewPageAdapter;
import com.zenrefen.huichain.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderActivity extends XActivity {


    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("我的订单");
        initAdapter();
    }

    private void initAdapter() {
        List fragments = new ArrayList<>();
        String[] strings = {"全部", "待付款", "待发货", "待收货", "待评价"};

        for (int i = 0; i < strings.length; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            // Fragments receive pos = index - 1, so the first tab gets -1 and the others get 0 to
            // 3. For example, the third tab (index 2) gets 1.
            bundle.putInt("pos", i - 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        mVpViewPage.setOffscreenPageLimit(1);
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(strings));
        mVpViewPage.setAdapter(adapter);
        mTabNews.setupWithViewPager(mVpViewPage);
        // This later call replaces the limit of 1 set above. With 4, the current page plus four
        // neighbours are kept alive, which covers all five pages.
        mVpViewPage.setOffscreenPageLimit(4);

        int type = getIntent().getIntExtra("pos",0);
        // An intent pos of 5 or more falls back to the first tab. A missing extra defaults to 0.
        if(type<5){
            mTabNews.getTabAt(type).select();
        }else {
            mTabNews.getTabAt(0).select();
        }
        // The listener is registered after the initial select, so opening the screen does not
        // trigger the delayed reload.
        mTabNews.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final XTabLayout.Tab tab) {
                // The reload runs 500 ms after the selection, on the fragment whose index matches
                // the tab's position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((OrderListFragment)fragments.get(tab.getPosition())).toReList();
                    }
                },500);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

}
