/*
 * Binds FuKuanSuccessActivity's four display views and attaches debouncing listeners that call
 * toBack and toSure. The two clicked views are kept in fields only so unbind can detach their
 * listeners. unbind also nulls the activity's fields, and it throws if called a second time.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class FuKuanSuccessActivity_ViewBinding implements Unbinder {
    private FuKuanSuccessActivity target;

    private View view7f090356;
    private View view7f09077f;

    public FuKuanSuccessActivity_ViewBinding(FuKuanSuccessActivity target) {
        // Uses the decor view as the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public FuKuanSuccessActivity_ViewBinding(final FuKuanSuccessActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view fails here, with the field name in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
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
        // Debouncing keeps a double tap from running toSure twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSure();
            }
        });
    }

    @Override
    public void unbind() {
        FuKuanSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the guard instead of touching fields
        // that are already null.
        this.target = null;

        target.tv_title = null;
        target.tv_name = null;
        target.iv_head = null;
        target.tv_money = null;

        view7f090356.setOnClickListener(null);
        view7f090356 = null;
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;
    }
}
