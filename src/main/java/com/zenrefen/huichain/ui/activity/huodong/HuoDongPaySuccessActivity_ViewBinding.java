/*
 * Connects HuoDongPaySuccessActivity to its layout: it stores the header TextView in tv_title and
 * sends debounced taps on the back button to toBack. unbind clears the field and the listener, and
 * a second call throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.huodong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class HuoDongPaySuccessActivity_ViewBinding implements Unbinder {
  private HuoDongPaySuccessActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view7f090356;

  public HuoDongPaySuccessActivity_ViewBinding(HuoDongPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongPaySuccessActivity_ViewBinding(final HuoDongPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup throw with the field name in its
    // message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // Rapid repeat taps are ignored until the previous click is reset, so finish runs once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    HuoDongPaySuccessActivity target = this.target;
    // Because target is nulled right after this check, only the first unbind call does the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
