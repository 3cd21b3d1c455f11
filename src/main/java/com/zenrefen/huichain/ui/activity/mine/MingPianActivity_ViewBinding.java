/*
 * Fills MingPianActivity's title, image and text fields with views found under a root view. It
 * links the back button to toBack and the save button to toSave, and unbind releases all of them.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class MingPianActivity_ViewBinding implements Unbinder {
    private MingPianActivity target;

    private View ivTitleLeftView;
    private View tvSaveView;

    public MingPianActivity_ViewBinding(MingPianActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public MingPianActivity_ViewBinding(final MingPianActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when its id is absent or the
        // view is of another class.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeftView = view;
        // The debouncing listeners on both buttons ignore rapid repeat taps. This keeps one quick
        // double tap on save from starting two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        // The shared view local is reused for the save button once the back button's listener has
        // been set.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSave();
            }
        });
    }

    @Override
    public void unbind() {
        MingPianActivity target = this.target;
        // Calling unbind twice throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_erweima = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv_company = null;

        // Both click listeners are removed and their views dropped, so the buttons stop calling
        // into the activity.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
