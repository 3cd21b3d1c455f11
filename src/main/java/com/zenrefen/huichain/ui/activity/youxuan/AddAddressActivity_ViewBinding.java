/*
 * Connects AddAddressActivity's fields to views found under a root view, and wires five clickable
 * views to its handler methods. The one-argument constructor uses the activity window's decor view
 * as the root. Every lookup is required, so a missing id or wrong view type fails while binding
 * rather than later. unbind clears the fields and detaches the listeners, and it can run only
 * once.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.suke.widget.SwitchButton;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind call is detected.
   */
  private AddAddressActivity target;

  /**
   * The views that got listeners are kept so unbind can remove those listeners again.
   */
  private View tvRightView;
  private View ivTitleLeftView;
  private View tvSureView;
  private View llSelectAddressView;
  private View tvTongxunluView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searching from the decor view covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.mVerify, "field 'mVerify'", SwitchButton.class);
    // tv_right is both a bound field and a click target, so it is found once as a plain View and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'toRight'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on a later main-thread
    // pass, so a fast double tap does not call toRight twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'toAddress'");
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongxunlu, "method 'toTongXunLu'");
    tvTongxunluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTongXunLu();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_address = null;
    target.et_address = null;
    target.mVerify = null;
    target.tv_right = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // handler callbacks.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    tvTongxunluView.setOnClickListener(null);
    tvTongxunluView = null;
  }
}
