/*
 * Connects NeedItemFragment's two @BindView fields to views inside the inflated layout and clears
 * them again on unbind. findRequiredViewAsType throws if an id is absent or has the wrong type.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NeedItemFragment_ViewBinding implements Unbinder {
  private NeedItemFragment target;

  public NeedItemFragment_ViewBinding(NeedItemFragment target, View source) {
    this.target = target;

    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NeedItemFragment target = this.target;
    // Once target is null, a second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.rvList = null;
  }
}
