/*
 * Fills MyHuoDongActivity's radio group, second radio button and title fields with views found
 * under a root view, and links the back button to toBack. unbind releases them.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class MyHuoDongActivity_ViewBinding implements Unbinder {
    private MyHuoDongActivity target;

    private View ivTitleLeftView;

    public MyHuoDongActivity_ViewBinding(MyHuoDongActivity target) {
        // The decor view root means these lookups cover the whole activity layout, which must be
        // set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public MyHuoDongActivity_ViewBinding(final MyHuoDongActivity target, View source) {
        this.target = target;

        View view;
        // These lookups throw an exception naming the field when the id is missing or the view has
        // the wrong type.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
        ivTitleLeftView = view;
        // The debouncing listener collapses rapid repeat taps into a single toBack call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBack();
            }
        });
    }

    @Override
    public void unbind() {
        MyHuoDongActivity target = this.target;
        // Once target is nulled, any further unbind throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg = null;
        target.rb2 = null;
        target.tv_title = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
