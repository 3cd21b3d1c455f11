/*
 * ButterKnife binding that assigns mRvList and srlLayout from the source view to the fragment and
 * sets them to null on unbind. It attaches no click listeners.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityNewCaiFragment_ViewBinding implements Unbinder {
  private ActivityNewCaiFragment target;

  public ActivityNewCaiFragment_ViewBinding(ActivityNewCaiFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clearing target first makes a repeated unbind call throw IllegalStateException.
   */
  @Override
  public void unbind() {
    ActivityNewCaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
