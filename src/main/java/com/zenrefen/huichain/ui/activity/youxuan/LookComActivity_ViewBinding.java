/*
 * Connects LookComActivity's annotated fields to views found under a root view and wires the back
 * icon to toBack. unbind undoes both, so the activity no longer holds its views or listener.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.RandomLayout;
import com.moxun.tagcloudlib.view.TagCloudView;

public class LookComActivity_ViewBinding implements Unbinder {
    private LookComActivity target;

    private View viewIvTitleLeft;

    @UiThread
    public LookComActivity_ViewBinding(LookComActivity target) {
        // The one-argument form looks up views under the window's decor view, so it only works
        // after the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookComActivity_ViewBinding(final LookComActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type, so a layout change shows up at bind time.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_now = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tv_now'", TextView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.radarViewGroup = Utils.findRequiredViewAsType(source, R.id.radarViewGroup, "field 'radarViewGroup'", RandomLayout.class);
        target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.mTagCloudView, "field 'mTagCloudView'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        viewIvTitleLeft = view;
        // The debouncing listener drops extra taps that arrive right after a handled one, so rapid
        // taps call toBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LookComActivity target = this.target;
        // A second unbind throws instead of clearing an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rl_root = null;
        target.rv_list = null;
        target.tv_now = null;
        target.ll_root = null;
        target.radarViewGroup = null;
        target.mTagCloudView = null;

        // Removing the listener breaks the view's reference to the activity through the anonymous
        // listener before the view field is dropped.
        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
    }
}
