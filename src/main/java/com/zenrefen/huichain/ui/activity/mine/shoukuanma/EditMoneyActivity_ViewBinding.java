/*
 * Connects EditMoneyActivity's annotated fields and click handlers to the views in its layout, and
 * later detaches them. The constructor looks up each required view, fills the three fields, and
 * installs debouncing listeners that call toBeiZhu, toBack and toSure. The three view fields keep
 * the clicked views only so unbind can remove their listeners. unbind works once; a second call
 * throws because target has already been cleared.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.CursorEditText;

public class EditMoneyActivity_ViewBinding implements Unbinder {
    private EditMoneyActivity target;

    private View view7f09067e;
    private View view7f090356;
    private View view7f09077f;

    public EditMoneyActivity_ViewBinding(EditMoneyActivity target) {
        // The single-argument form searches from the activity's window decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditMoneyActivity_ViewBinding(final EditMoneyActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with a message naming the field if the id is missing or the view
        // has another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", CursorEditText.class);
        // tv_beizhu is both a bound field and a click target, so one lookup supplies the field
        // through castView and also receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu' and method 'toBeiZhu'");
        target.tv_beizhu = Utils.castView(view, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        view7f09067e = view;
        // The debouncing listener filters out rapid repeat taps, so a double tap does not open the
        // note dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBeiZhu();
            }
        });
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
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSure();
            }
        });
    }

    @Override
    public void unbind() {
        EditMoneyActivity target = this.target;
        // target is checked and cleared first, so the fields are nulled exactly once and a repeat
        // call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.et_money = null;
        target.tv_beizhu = null;

        // The listeners are removed as well as the references, so the views no longer hold objects
        // that point back at the activity.
        view7f09067e.setOnClickListener(null);
        view7f09067e = null;
        view7f090356.setOnClickListener(null);
        view7f090356 = null;
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;
    }
}
