/*
 * Connects the WeChat and Alipay buttons of AddHuiLianPayActivity to toWX and toZFB through
 * debouncing click listeners, and detaches them in unbind. No view fields are injected.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class AddHuiLianPayActivity_ViewBinding implements Unbinder {
  private AddHuiLianPayActivity target;

  /**
   * Kept only so unbind can clear the listener on each button.
   */
  private View view7f09079a;

  private View view7f0907a7;

  public AddHuiLianPayActivity_ViewBinding(AddHuiLianPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source.
   */
  public AddHuiLianPayActivity_ViewBinding(final AddHuiLianPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'toWX'");
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "method 'toZFB'");
    view7f0907a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZFB();
      }
    });
  }

  @Override
  public void unbind() {
    AddHuiLianPayActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f0907a7.setOnClickListener(null);
    view7f0907a7 = null;
  }
}
