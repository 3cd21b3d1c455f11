/*
 * Connects MyAddressActivity's recycler field to the layout and wires the back icon to toBack and
 * the right-hand title text to toAdd. unbind clears the field and both listeners.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
    private MyAddressActivity target;

    private View viewIvTitleLeft;

    private View viewTvRight;

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        // Looks up views under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is missing or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        viewIvTitleLeft = view;
        // Debounced so a quick double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'toAdd'");
        viewTvRight = view;
        // Debounced as well, so a double tap on the add action does not open AddAddressActivity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Listeners are detached before the view references are dropped so the views no longer
        // reach the activity.
        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
