/*
 * Fills LaiFangActivity's list, refresh-layout and title fields with views found under a root view
 * and links the back button to toBack. unbind clears them all again.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LaiFangActivity_ViewBinding implements Unbinder {
    private LaiFangActivity target;

    private View ivTitleLeftView;

    public LaiFangActivity_ViewBinding(LaiFangActivity target) {
        // Searches the window's decor view, so this constructor needs the activity's content
        // layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public LaiFangActivity_ViewBinding(final LaiFangActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes these lookups throw an exception that
        // names the field.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeftView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap calls toBack
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
    }

    @Override
    public void unbind() {
        LaiFangActivity target = this.target;
        // A second unbind throws, because target is nulled on the first. The three fields and the
        // back listener are released in this call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.srlLayout = null;
        target.tv_title = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
