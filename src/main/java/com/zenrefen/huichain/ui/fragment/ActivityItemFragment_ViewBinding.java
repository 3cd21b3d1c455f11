/*
 * ButterKnife binding that assigns srlLayout and rlvThinkTank from the source view to the fragment
 * and sets them to null on unbind. No click listeners are attached.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityItemFragment_ViewBinding implements Unbinder {
  private ActivityItemFragment target;

  public ActivityItemFragment_ViewBinding(ActivityItemFragment target, View source) {
    this.target = target;

    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rlvThinkTank = Utils.findRequiredViewAsType(source, R.id.rlv_think_tank, "field 'rlvThinkTank'", RecyclerView.class);
  }

  /**
   * target is cleared first, so a second unbind call finds it null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ActivityItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.rlvThinkTank = null;
  }
}
