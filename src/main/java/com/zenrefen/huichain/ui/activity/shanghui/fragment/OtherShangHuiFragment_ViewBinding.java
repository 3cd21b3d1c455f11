/*
 * Attaches the fragment's list and refresh layout fields to the views found by id under the root,
 * and sets them back to null in unbind.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherShangHuiFragment_ViewBinding implements Unbinder {
  private OtherShangHuiFragment target;

  public OtherShangHuiFragment_ViewBinding(OtherShangHuiFragment target, View source) {
    this.target = target;

    // The list is looked up by the id recyclerView rather than rv_list, and this throws if that
    // view is missing or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherShangHuiFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
