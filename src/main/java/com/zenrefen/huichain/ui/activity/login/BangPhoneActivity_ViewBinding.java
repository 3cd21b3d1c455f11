/*
 * ButterKnife binding for BangPhoneActivity. The constructor finds et_phone in source, by default
 * the window decor view, and attaches debouncing click listeners to tv_get and tv_xieyi that call
 * toGet and toXieYi. The two clickable views are kept so that unbind can detach their listeners.
 */
package com.zenrefen.huichain.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class BangPhoneActivity_ViewBinding implements Unbinder {
  private BangPhoneActivity target;

  private View tvGetView;
  private View tvXieyiView;

  public BangPhoneActivity_ViewBinding(BangPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BangPhoneActivity_ViewBinding(final BangPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'toGet'");
    tvGetView = view;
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
  }

  @Override
  public void unbind() {
    BangPhoneActivity target = this.target;
    // Nulling target before anything else means a repeated unbind throws rather than dereferencing
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;

    tvGetView.setOnClickListener(null);
    tvGetView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
