/*
 * Binds XuQiuItemFragment's refresh layout and list view by id and nulls both on unbind. A lookup
 * throws if a view is missing or of the wrong type. unbind throws on a second call, because target
 * is cleared on the first.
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

public class XuQiuItemFragment_ViewBinding implements Unbinder {
  private XuQiuItemFragment target;

  @UiThread
  public XuQiuItemFragment_ViewBinding(XuQiuItemFragment target, View source) {
    this.target = target;

    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuQiuItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.rvList = null;
  }
}
