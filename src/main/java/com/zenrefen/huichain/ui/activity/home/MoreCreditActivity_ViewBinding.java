/*
 * Links each @BindView field of MoreCreditActivity to its view and later detaches it. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * accepts any root view. Every lookup is by id with a cast to the field's type, and unbind nulls
 * each field exactly once.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class MoreCreditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private MoreCreditActivity target;

  @UiThread
  public MoreCreditActivity_ViewBinding(MoreCreditActivity target) {
    // Searching from the decor view lets ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCreditActivity_ViewBinding(MoreCreditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type. A layout that drops one of these ids therefore fails here at bind time,
    // not later with a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_title_left = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
    target.ll_fast = Utils.findRequiredViewAsType(source, R.id.ll_fast, "field 'll_fast'", LinearLayout.class);
    target.tv_fast_line = Utils.findRequiredViewAsType(source, R.id.tv_fast_line, "field 'tv_fast_line'", TextView.class);
    target.ll_slow = Utils.findRequiredViewAsType(source, R.id.ll_slow, "field 'll_slow'", LinearLayout.class);
    target.tv_slow_line = Utils.findRequiredViewAsType(source, R.id.tv_slow_line, "field 'tv_slow_line'", TextView.class);
    target.et_phone_input = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'et_phone_input'", EditText.class);
    target.iv_phone_clear = Utils.findRequiredViewAsType(source, R.id.iv_phone_clear, "field 'iv_phone_clear'", ImageView.class);
    target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);
    target.tv_phone_order = Utils.findRequiredViewAsType(source, R.id.tv_phone_order, "field 'tv_phone_order'", TextView.class);
    target.tv_phone_price = Utils.findRequiredViewAsType(source, R.id.tv_phone_price, "field 'tv_phone_price'", TextView.class);
    target.tv_phone_confirm = Utils.findRequiredViewAsType(source, R.id.tv_phone_confirm, "field 'tv_phone_confirm'", TextView.class);
    target.tv_phone_tips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'tv_phone_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCreditActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_title = null;
    target.iv_title_left = null;
    target.ll_fast = null;
    target.tv_fast_line = null;
    target.ll_slow = null;
    target.tv_slow_line = null;
    target.et_phone_input = null;
    target.iv_phone_clear = null;
    target.rv_price = null;
    target.tv_phone_order = null;
    target.tv_phone_price = null;
    target.tv_phone_confirm = null;
    target.tv_phone_tips = null;
  }
}
