/*
 * Binds FuKuanActivity's five view fields from its layout and routes the title back icon and the
 * submit button to toBack and toSure through debouncing listeners. Views inside the payment popup
 * are not covered here; handleView finds those itself. unbind nulls the fields, detaches both
 * listeners and drops the stored views. It runs once, because a second call finds target null and
 * throws.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.CursorEditText;

public class FuKuanActivity_ViewBinding implements Unbinder {
    private FuKuanActivity target;

    private View view7f090356;
    private View view7f09077f;

    public FuKuanActivity_ViewBinding(FuKuanActivity target) {
        // The search starts at the window's decor view, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FuKuanActivity_ViewBinding(final FuKuanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with a message naming the field if the id is missing or the
        // view has another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", CursorEditText.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        view7f090356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
        view7f09077f = view;
        // Debouncing keeps a quick second tap on submit from opening a second confirmation popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSure();
            }
        });
    }

    @Override
    public void unbind() {
        FuKuanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the guard above rejects any later
        // call.
        this.target = null;

        target.tv_title = null;
        target.tv_name = null;
        target.tv_content = null;
        target.et_money = null;
        target.iv_head = null;

        // Detaching the listeners stops the views from holding on to the activity after unbind.
        view7f090356.setOnClickListener(null);
        view7f090356 = null;
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;
    }
}
