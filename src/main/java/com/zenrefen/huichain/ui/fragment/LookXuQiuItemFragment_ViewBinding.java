package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and recycler by id. Both are required, so a layout missing either id
 * fails during construction.
 */
public class LookXuQiuItemFragment_ViewBinding implements Unbinder {
  private LookXuQiuItemFragment target;

  public LookXuQiuItemFragment_ViewBinding(LookXuQiuItemFragment target, View source) {
    this.target = target;

    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookXuQiuItemFragment target = this.target;
    // The first unbind clears target, so a second unbind throws before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.rvList = null;
  }
}
