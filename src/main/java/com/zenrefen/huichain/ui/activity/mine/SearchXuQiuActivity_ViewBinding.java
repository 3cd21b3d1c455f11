/*
 * Binds SearchXuQiuActivity's title, both tab strips and the pager to their layout views, and
 * routes back-arrow clicks to toBack. unbind drops those references and removes the click
 * listener. It throws if called a second time.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;

public class SearchXuQiuActivity_ViewBinding implements Unbinder {

    private SearchXuQiuActivity target;

    private View ivTitleLeftView;

    public SearchXuQiuActivity_ViewBinding(SearchXuQiuActivity target) {
        // Looks up views under the window's decor view, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchXuQiuActivity_ViewBinding(SearchXuQiuActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
        target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        View view;
        // The back view is kept in a field only so unbind can clear its listener; the debouncing
        // listener ignores a quick repeat click.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
    }

    @Override
    public void unbind() {
        SearchXuQiuActivity target = this.target;
        // target is nulled right after this check, which is what makes a repeat unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.stl = null;
        target.mTabNews = null;
        target.viewPager = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
