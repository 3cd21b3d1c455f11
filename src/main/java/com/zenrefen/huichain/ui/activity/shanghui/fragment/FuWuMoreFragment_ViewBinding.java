/*
 * Attaches the fragment's list and refresh layout fields to the views with those ids under the
 * root view, and sets them back to null in unbind.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuWuMoreFragment_ViewBinding implements Unbinder {
  private FuWuMoreFragment target;

  public FuWuMoreFragment_ViewBinding(FuWuMoreFragment target, View source) {
    this.target = target;

    // Throws if the rv_list view is missing or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FuWuMoreFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
