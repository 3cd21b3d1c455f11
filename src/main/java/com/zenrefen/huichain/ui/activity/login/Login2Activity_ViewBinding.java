/*
 * ButterKnife binding for Login2Activity. The constructor resolves tv_send, codeView and tv_phone
 * from source, which defaults to the window decor view, and routes tv_send and iv_back clicks
 * through debouncing listeners to toGetYZM and toBack. unbind nulls the fields and detaches both
 * listeners, and it works only once.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.VerifyCodeView;

public class Login2Activity_ViewBinding implements Unbinder {
  private Login2Activity target;

  private View tvSendView;
  private View ivBackView;

  public Login2Activity_ViewBinding(Login2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Login2Activity_ViewBinding(final Login2Activity target, View source) {
    this.target = target;

    View view;
    // A single lookup gives both the tv_send field and its click target; findRequiredView fails if
    // the layout lacks the id. The view is kept in tvSendView so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'toGetYZM'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGetYZM();
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'codeView'", VerifyCodeView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    Login2Activity target = this.target;
    // Clearing target up front turns a second unbind into an exception instead of a null
    // dereference on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_send = null;
    target.codeView = null;
    target.tv_phone = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
