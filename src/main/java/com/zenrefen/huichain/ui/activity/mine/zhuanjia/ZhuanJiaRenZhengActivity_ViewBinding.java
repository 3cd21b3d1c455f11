/*
 * Binds ZhuanJiaRenZhengActivity's views and click handlers from a view tree, and later clears
 * them. The one-argument constructor uses the activity window's decor view as the tree. The
 * two-argument constructor writes seven view fields into the activity and attaches four debouncing
 * click listeners that call its toBack, toXiaYiBu, toAddress and toType methods. Each clicked view
 * is also kept in a field of its own so unbind can detach its listener. unbind may run only once:
 * it nulls target first, so a second call throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ZhuanJiaRenZhengActivity_ViewBinding implements Unbinder {
  private ZhuanJiaRenZhengActivity target;

  private View view7f0801b6;

  private View view7f0802f1;

  private View view7f0801ac;

  private View view7f080259;

  public ZhuanJiaRenZhengActivity_ViewBinding(ZhuanJiaRenZhengActivity target) {
    // Binding against the decor view means any id in the activity's whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanJiaRenZhengActivity_ViewBinding(final ZhuanJiaRenZhengActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent from source or the view is not
    // of the given class; the quoted string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    // Here the quoted text names the handler method, so a missing view reports which click binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    // Kept only so unbind can remove this listener; the local view variable is reused for the next
    // lookup.
    view7f0801b6 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so rapid double taps call toBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toXiaYiBu'");
    view7f0802f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXiaYiBu();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'toAddress'");
    view7f0801ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'toType'");
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toType();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanJiaRenZhengActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure partway through leaves the binding
    // marked as released.
    this.target = null;

    target.tv_title = null;
    target.et_address = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.et_email = null;
    target.et_company = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
  }
}
