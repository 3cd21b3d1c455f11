/*
 * Binds ShopNewsFragment's list view and refresh layout by id and nulls both on unbind. A lookup
 * throws if a view is missing or of the wrong type. A second unbind throws, because target is
 * cleared on the first call.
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

public class ShopNewsFragment_ViewBinding implements Unbinder {
  private ShopNewsFragment target;

  @UiThread
  public ShopNewsFragment_ViewBinding(ShopNewsFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
