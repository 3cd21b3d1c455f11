/*
 * Ties AllShangHuiActivity's annotated fields and its search and back buttons to the views of an
 * inflated layout, and undoes that when the activity is released. The one-argument constructor
 * uses the window's decor view as the root. The two-argument one looks up each required view by
 * id, stores it into the target and attaches debouncing click listeners. unbind removes those
 * listeners, clears the fields and throws if called a second time.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllShangHuiActivity_ViewBinding implements Unbinder {

    private AllShangHuiActivity target;

    /**
     * Kept, along with ivTitleLeft, so unbind can detach the listeners it attached.
     */
    private View viewTvSousuo;
    private View ivTitleLeft;
    public AllShangHuiActivity_ViewBinding(AllShangHuiActivity AllShangHuiActivity) {
        this(AllShangHuiActivity, AllShangHuiActivity.getWindow().getDecorView());
    }

    public AllShangHuiActivity_ViewBinding(final AllShangHuiActivity target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The search view is found once and used both as the tv_sousuo field, after a checked cast
        // to TextView, and as the target of the listener that calls toSearch.
        View tvSousuoView = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'toSearch'");
        target.tv_sousuo = Utils.castView(tvSousuoView, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
        viewTvSousuo = tvSousuoView;
        tvSousuoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
        // The back button has no field in the activity; only its listener, which calls toBack, is
        // attached.
        ivTitleLeft = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllShangHuiActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing srlLayout here is what the delayed refresh-finish task in the activity checks
        // for before touching it.
        target.mRvList = null;
        target.srlLayout = null;
        target.et_search = null;
        target.tv_sousuo = null;

        viewTvSousuo.setOnClickListener(null);
        viewTvSousuo = null;
        ivTitleLeft.setOnClickListener(null);
        ivTitleLeft = null;
    }
}
