/*
 * Binds ZhuanJiaRenZhengFailActivity's three text views and two click handlers from a view tree,
 * and releases them again in unbind. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor stores the back icon and the tv_sure view so their debouncing
 * listeners, which call toBack and toXiaYiBu, can be detached later. A second unbind throws,
 * because the first one nulls target.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ZhuanJiaRenZhengFailActivity_ViewBinding implements Unbinder {
  private ZhuanJiaRenZhengFailActivity target;

  private View view7f0801b6;

  private View view7f0802f1;

  public ZhuanJiaRenZhengFailActivity_ViewBinding(ZhuanJiaRenZhengFailActivity target) {
    // The decor view covers the activity's whole window, so every layout id is in reach.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanJiaRenZhengFailActivity_ViewBinding(final ZhuanJiaRenZhengFailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class fails here at bind time, not later when the field is
    // used.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    // The view is held only so unbind can clear its listener.
    view7f0801b6 = view;
    // The debouncing listener ignores a second tap delivered before clicks are re-enabled on the
    // main thread, so toBack and toXiaYiBu each fire once per burst.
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
  }

  @Override
  public void unbind() {
    ZhuanJiaRenZhengFailActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_tel = null;

    // Detaching the listeners lets the activity be collected even if these views outlive it.
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0802f1.setOnClickListener(null);
    view7f0802f1 = null;
  }
}
