/*
 * Binds the views of the membership form's layout to the activity's fields and wires one click
 * handler, then undoes all of it on request. The constructor looks up each view by resource id
 * under a root view, casts it, and stores it straight into a field of the target activity. The
 * address icon is not stored on the activity; only its click listener matters, so the binding
 * keeps that view itself. Construction must happen after the activity's content view exists, and
 * unbind may be called once, after which the activity's view fields are null.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

/**
 * Holds the activity and the one listener-bearing view between construction and unbind, acting as
 * the Unbinder the activity can keep and call later.
 */
public class MemberShipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null, and that null is what makes a second
     * unbind throw.
     */
    private MemberShipActivity target;

    /**
     * Kept here because the activity has no field for this view, yet unbind still needs it to
     * detach the click listener.
     */
    private View ivAddress;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view or every required lookup below fails.
     */
    public MemberShipActivity_ViewBinding(MemberShipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberShipActivity_ViewBinding(final MemberShipActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id under source and casts it to the given class; a missing
        // id or wrong type throws IllegalStateException whose message includes the quoted field
        // description.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        // The two checkboxes are bound independently; nothing in this binding links their checked
        // states.
        target.cb_nan = Utils.findRequiredViewAsType(source, R.id.cb_nan, "field 'cb_nan'", CheckBox.class);
        target.cb_nv = Utils.findRequiredViewAsType(source, R.id.cb_nv, "field 'cb_nv'", CheckBox.class);
        target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
        target.et_national = Utils.findRequiredViewAsType(source, R.id.et_national, "field 'et_national'", EditText.class);
        target.et_record = Utils.findRequiredViewAsType(source, R.id.et_record, "field 'et_record'", EditText.class);
        target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.et_party = Utils.findRequiredViewAsType(source, R.id.et_party, "field 'et_party'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
        target.et_refer = Utils.findRequiredViewAsType(source, R.id.et_refer, "field 'et_refer'", EditText.class);
        target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
        target.et_scope = Utils.findRequiredViewAsType(source, R.id.et_scope, "field 'et_scope'", EditText.class);
        target.et_fax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'et_fax'", EditText.class);
        target.et_capital = Utils.findRequiredViewAsType(source, R.id.et_capital, "field 'et_capital'", EditText.class);
        target.et_total_assets = Utils.findRequiredViewAsType(source, R.id.et_total_assets, "field 'et_total_assets'", EditText.class);
        target.et_annual_turnover = Utils.findRequiredViewAsType(source, R.id.et_annual_turnover, "field 'et_annual_turnover'", EditText.class);
        target.et_com_address = Utils.findRequiredViewAsType(source, R.id.et_com_address, "field 'et_com_address'", EditText.class);
        target.et_com_intro = Utils.findRequiredViewAsType(source, R.id.et_com_intro, "field 'et_com_intro'", EditText.class);
        target.et_other_phone = Utils.findRequiredViewAsType(source, R.id.et_other_phone, "field 'et_other_phone'", EditText.class);
        target.et_other_qq = Utils.findRequiredViewAsType(source, R.id.et_other_qq, "field 'et_other_qq'", EditText.class);
        target.et_other_email = Utils.findRequiredViewAsType(source, R.id.et_other_email, "field 'et_other_email'", EditText.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.et_intend = Utils.findRequiredViewAsType(source, R.id.et_intend, "field 'et_intend'", EditText.class);
        target.et_cha_ser = Utils.findRequiredViewAsType(source, R.id.et_cha_ser, "field 'et_cha_ser'", EditText.class);
        target.et_member_ser = Utils.findRequiredViewAsType(source, R.id.et_member_ser, "field 'et_member_ser'", EditText.class);
        target.et_extra = Utils.findRequiredViewAsType(source, R.id.et_extra, "field 'et_extra'", EditText.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_dang = Utils.findRequiredViewAsType(source, R.id.iv_dang, "field 'iv_dang'", ImageView.class);
        target.iv_renda = Utils.findRequiredViewAsType(source, R.id.iv_renda, "field 'iv_renda'", ImageView.class);
        target.iv_zhengxie = Utils.findRequiredViewAsType(source, R.id.iv_zhengxie, "field 'iv_zhengxie'", ImageView.class);
        target.iv_lishi = Utils.findRequiredViewAsType(source, R.id.iv_lishi, "field 'iv_lishi'", ImageView.class);
        // Found without a cast because only its click listener is needed; the quoted text names
        // the handler method in the error message if the view is absent.
        view = Utils.findRequiredView(source, R.id.iv_address, "method 'toAddress'");
        ivAddress = view;
        // The debouncing listener ignores further clicks that arrive before the first one has
        // finished being dispatched, so a quick double tap runs toAddress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the activity, so the view keeps a reference to it until
                // unbind removes the listener.
                target.toAddress();
            }
        });
    }

    @Override
    public void unbind() {
        MemberShipActivity target = this.target;
        // Guards against a double unbind, which would otherwise hit null fields and a listener
        // already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the view hierarchy be released with the binding; any
        // activity code touching these fields afterwards sees null.
        target.iv_back = null;
        target.et_name = null;
        target.cb_nan = null;
        target.cb_nv = null;
        target.tv_birth = null;
        target.et_national = null;
        target.et_record = null;
        target.et_id = null;
        target.et_phone = null;
        target.et_email = null;
        target.et_party = null;
        target.et_title = null;
        target.et_position = null;
        target.et_refer = null;
        target.et_company = null;
        target.et_scope = null;
        target.et_fax = null;
        target.et_capital = null;
        target.et_total_assets = null;
        target.et_annual_turnover = null;
        target.et_com_address = null;
        target.et_com_intro = null;
        target.et_other_phone = null;
        target.et_other_qq = null;
        target.et_other_email = null;
        target.tv_position = null;
        target.et_intend = null;
        target.et_cha_ser = null;
        target.et_member_ser = null;
        target.et_extra = null;
        target.tv_confirm = null;
        target.tv_address = null;
        target.iv_dang = null;
        target.iv_renda = null;
        target.iv_zhengxie = null;
        target.iv_lishi = null;

        // Detaching the listener breaks the view's hold on the captured activity, so a late click
        // cannot call toAddress on an unbound activity.
        ivAddress.setOnClickListener(null);
        ivAddress = null;
    }
}
