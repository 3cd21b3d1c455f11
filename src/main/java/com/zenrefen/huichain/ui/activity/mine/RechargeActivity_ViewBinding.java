/*
 * Connects RechargeActivity's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each id and casts the view to the field's type. unbind nulls the same
 * fields so the activity stops holding them, and it may run only once.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class RechargeActivity_ViewBinding implements Unbinder {

    private RechargeActivity target;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if an id is missing or has the
        // wrong type, so layout and fields must stay in step.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_yu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tv_yu'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.ll_wx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
        target.ll_ali = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'll_ali'", LinearLayout.class);
        target.cb_wx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cb_wx'", CheckBox.class);
        target.cb_ali = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cb_ali'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // Clearing target right after this check makes a second unbind throw instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_yu = null;
        target.tv_confirm = null;
        target.et_input = null;
        target.ll_wx = null;
        target.ll_ali = null;
        target.cb_wx = null;
        target.cb_ali = null;
    }
}
