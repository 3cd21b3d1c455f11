/*
 * Ties ActivityNews's annotated fields and its back button to the views of an inflated layout, and
 * undoes that when the activity is released. The one-argument constructor uses the window's decor
 * view as the root. The two-argument one looks up each view by id under that root and stores it
 * into the target. unbind clears the references and may run only once.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityNews_ViewBinding implements Unbinder {

    private ActivityNews target;

    /**
     * Kept so unbind can remove the back button's click listener.
     */
    private View view7f090356;

    public ActivityNews_ViewBinding(ActivityNews ActivityNews) {
        this(ActivityNews, ActivityNews.getWindow().getDecorView());
    }

    public ActivityNews_ViewBinding(final ActivityNews target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without one of these ids fails here instead of
        // leaving a null field.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view7f090356 = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        // The debouncing listener forwards a click to toBack, which closes the activity.
        view7f090356.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityNews target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.srlLayout = null;
        target.tv_title = null;

        view7f090356.setOnClickListener(null);
        view7f090356 = null;
    }
}
