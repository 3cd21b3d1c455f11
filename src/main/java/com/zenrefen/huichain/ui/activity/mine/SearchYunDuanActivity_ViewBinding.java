/*
 * Binds SearchYunDuanActivity's list, refresh layout and search box to their layout views, and
 * wires two clicks: the back arrow to toBack and the search icon to toSearch. unbind releases the
 * fields and detaches both listeners. It throws when called a second time.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchYunDuanActivity_ViewBinding implements Unbinder {

    private SearchYunDuanActivity target;

    private View ivTitleLeftView;

    private View imgSearchView;

    public SearchYunDuanActivity_ViewBinding(SearchYunDuanActivity target) {
        // Looks in the window's decor view, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchYunDuanActivity_ViewBinding(SearchYunDuanActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if its id is absent or belongs to a view of
        // another type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'toSearch'");
        imgSearchView = view;
        // Debouncing drops a second tap that arrives right after the first, so one double tap does
        // not fire toSearch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
    }

    @Override
    public void unbind() {
        SearchYunDuanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.srlLayout = null;
        target.et_search = null;

        // The clicked views were kept only for this step, which removes listeners that still point
        // at the activity.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
