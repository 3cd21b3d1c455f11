/*
 * Connects LoginActivity's view fields and click handlers to views in its layout, and later undoes
 * that connection. The constructor fills the four fields and installs debounced listeners that
 * forward clicks to toGet, toXieYi and toWX. It keeps each clicked view so unbind can detach that
 * view's listener. unbind may run once; a second call throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvGetView;
  private View tvXieyiView;
  private View ivWxLoginView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set when
   * this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type. The quoted
    // string names the field or method in that error message.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", RadioButton.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.noselect = Utils.findRequiredViewAsType(source, R.id.noselect, "field 'noselect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'toGet'");
    tvGetView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'toXieYi'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXieYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'toWX'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWX();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first so that a repeated unbind hits the check above. The fields and
    // listeners are then nulled so the views no longer reference the activity.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.check = null;
    target.select = null;
    target.noselect = null;

    tvGetView.setOnClickListener(null);
    tvGetView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
  }
}
