/*
 * Connects ZhuanJiaMessActivity's annotated fields and click handlers to views found under a root
 * view. Seven fields are looked up and type-checked. The back arrow and the edit-address button
 * get debounced listeners that call toBack and toAddress. unbind reverses this once: it nulls the
 * target's fields and detaches both listeners, and a second call throws.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ZhuanJiaMessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ZhuanJiaMessActivity target;

  /**
   * Kept only so unbind can detach the back-arrow listener; the next field does the same for the
   * edit-address button.
   */
  private View view7f090356;

  private View view7f0906b3;

  public ZhuanJiaMessActivity_ViewBinding(ZhuanJiaMessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanJiaMessActivity_ViewBinding(final ZhuanJiaMessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_gonghui = Utils.findRequiredViewAsType(source, R.id.tv_gonghui, "field 'tv_gonghui'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_address, "method 'toAddress'");
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanJiaMessActivity target = this.target;
    // The target is cleared first, so any later call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_gonghui = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_address = null;
    target.tv_time = null;

    // Detaching the listeners drops the views' references back to the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
  }
}
