/*
 * Fills KaQuanActivity's annotated fields with views found under a root view and links the back
 * button to toBack. unbind undoes both.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;

public class KaQuanActivity_ViewBinding implements Unbinder {
    private KaQuanActivity target;

    private View ivTitleLeftView;

    public KaQuanActivity_ViewBinding(KaQuanActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout. The content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KaQuanActivity_ViewBinding(final KaQuanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field or method when the id is
        // missing or the view has the wrong type.
        target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
        target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeftView = view;
        // The debouncing listener ignores rapid repeat taps before calling toBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
    }

    @Override
    public void unbind() {
        KaQuanActivity target = this.target;
        // A second unbind throws, because the first one nulls target. Clearing the fields and the
        // listener drops the references the binding set up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabNews = null;
        target.mVpViewPage = null;
        target.tv_title = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
