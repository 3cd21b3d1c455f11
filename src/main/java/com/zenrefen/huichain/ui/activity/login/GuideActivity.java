/*
 * Shows a swipeable pager of three coloured text pages built in code, and an enter button that
 * goes on to the login screen.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;

/**
 * First-run guide: a few pages to swipe through, then on to the login screen.
 */
public class GuideActivity extends XActivity {

    private static final String[] PAGES = {"商会 · 活动 · 优选", "连接商会会员", "一键加油 · 会链钱包"};
    /**
     * Parallel to PAGES: page i uses COLORS[i], so the two arrays must keep the same length. The
     * values are fully opaque ARGB colours.
     */
    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.vp_guide);
        TextView tvEnter = findViewById(R.id.tv_enter);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setText(PAGES[position]);
                // The size is in sp.
                page.setTextSize(24);
                page.setTextColor(Color.WHITE);
                page.setGravity(android.view.Gravity.CENTER);
                page.setBackgroundColor(COLORS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages the pager lets go are removed from the container; instantiateItem builds a
                // new view when one is needed again.
                container.removeView((View) object);
            }
        });
        // The enter button works on every page, not only on the last.
        tvEnter.setOnClickListener(v -> gotoActivity(LoginActivity.class, true));
    }
}
