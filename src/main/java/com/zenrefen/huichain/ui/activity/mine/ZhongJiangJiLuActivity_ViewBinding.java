/*
 * Connects ZhongJiangJiLuActivity's title, list and refresh layout fields to views found under the
 * root view. It routes debounced clicks on the back icon to toBack. unbind nulls those fields,
 * removes the listener and throws if called again.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhongJiangJiLuActivity_ViewBinding implements Unbinder {
  private ZhongJiangJiLuActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View view7f090356;

  public ZhongJiangJiLuActivity_ViewBinding(ZhongJiangJiLuActivity target) {
    // Uses the window's decor view, so the ids are searched for across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZhongJiangJiLuActivity_ViewBinding(final ZhongJiangJiLuActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    ZhongJiangJiLuActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRvList = null;
    target.srlLayout = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
