/*
 * Attaches the fragment's refresh layout and list fields to the views with those ids under the
 * given root view, and sets them back to null in unbind.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityShangHuiFragment_ViewBinding implements Unbinder {
  private ActivityShangHuiFragment target;

  public ActivityShangHuiFragment_ViewBinding(ActivityShangHuiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it has another type.
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityShangHuiFragment target = this.target;
    // unbind works once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLayout = null;
    target.mRvList = null;
  }
}
