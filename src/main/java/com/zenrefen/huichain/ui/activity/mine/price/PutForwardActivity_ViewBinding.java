/*
 * ButterKnife binding for PutForwardActivity: the constructor looks up each view by id under a
 * root view and writes it into the activity's package-private fields. unbind clears the same
 * fields once. The ids and field types here must match the activity's @BindView annotations and
 * the layout; otherwise the lookups throw.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.CursorEditText;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

public class PutForwardActivity_ViewBinding implements Unbinder {
    private PutForwardActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after the content view is set or
     * the lookups find nothing.
     */
    public PutForwardActivity_ViewBinding(PutForwardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PutForwardActivity_ViewBinding(PutForwardActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the quoted
        // field name appears in the error message. The order follows the activity's field
        // declarations and has no other meaning.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvBank'", TextView.class);
        target.etTakeMoney = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'etTakeMoney'", CursorEditText.class);
        target.tvTakeAll = Utils.findRequiredViewAsType(source, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
        target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
        target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
        target.tvCanCarry = Utils.findRequiredViewAsType(source, R.id.tv_can_carry, "field 'tvCanCarry'", TextView.class);
        target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
        target.rbCard = Utils.findRequiredViewAsType(source, R.id.rb_card, "field 'rbCard'", RadioButton.class);
        target.rgAll = Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'rgAll'", RadioGroup.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    }

    @Override
    public void unbind() {
        PutForwardActivity target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the activity first, then nulls every bound field so no view is
        // reached after unbinding.
        this.target = null;

        target.titlebar = null;
        target.tvBank = null;
        target.etTakeMoney = null;
        target.tvTakeAll = null;
        target.tvPutForward = null;
        target.llLayout = null;
        target.tvMoneyTitle = null;
        target.tvMoneyLabel = null;
        target.tvCanCarry = null;
        target.rbAli = null;
        target.rbCard = null;
        target.rgAll = null;
        target.etName = null;
        target.etAccount = null;
    }
}
