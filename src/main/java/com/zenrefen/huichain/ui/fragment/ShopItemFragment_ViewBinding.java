/*
 * Binds ShopItemFragment's refresh layout and list view by id and nulls both on unbind. A lookup
 * throws if a view is missing or of the wrong type. unbind throws if called twice, because target
 * is cleared on the first call.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopItemFragment_ViewBinding implements Unbinder {
  private ShopItemFragment target;

  @UiThread
  public ShopItemFragment_ViewBinding(ShopItemFragment target, View source) {
    this.target = target;

    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rlvThinkTank = Utils.findRequiredViewAsType(source, R.id.rlv_think_tank, "field 'rlvThinkTank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.rlvThinkTank = null;
  }
}
