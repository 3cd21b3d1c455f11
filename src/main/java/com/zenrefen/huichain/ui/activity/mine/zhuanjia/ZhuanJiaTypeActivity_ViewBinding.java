/*
 * Binds ZhuanJiaTypeActivity's grid and title fields from a view tree and wires its back icon to
 * toBack through a debouncing click listener. The icon view is kept so unbind can remove that
 * listener. unbind nulls target first, so calling it twice throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ZhuanJiaTypeActivity_ViewBinding implements Unbinder {
  private ZhuanJiaTypeActivity target;

  private View view7f0801b6;

  public ZhuanJiaTypeActivity_ViewBinding(ZhuanJiaTypeActivity target) {
    // Defaults the source to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanJiaTypeActivity_ViewBinding(final ZhuanJiaTypeActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no gridView of type GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    // Held only for unbind.
    view7f0801b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanJiaTypeActivity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.tv_title = null;

    // Clearing the listener removes the last reference from the view back to the activity.
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
  }
}
