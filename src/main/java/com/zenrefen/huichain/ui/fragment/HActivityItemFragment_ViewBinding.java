/*
 * Binds the fragment's refresh layout and recycler view from the inflated view, and clears both in
 * unbind. unbind may run only once; a second call finds target null and throws.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HActivityItemFragment_ViewBinding implements Unbinder {
  private HActivityItemFragment target;

  public HActivityItemFragment_ViewBinding(HActivityItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the layout lacks the id or
    // the view has another type.
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rlvThinkTank = Utils.findRequiredViewAsType(source, R.id.rlv_think_tank, "field 'rlvThinkTank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HActivityItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.rlvThinkTank = null;
  }
}
