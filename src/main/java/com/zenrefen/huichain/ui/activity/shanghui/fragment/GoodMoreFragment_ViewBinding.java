/*
 * Attaches the fragment's list and refresh layout fields to the views with those ids under the
 * root, and sets both back to null in unbind.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodMoreFragment_ViewBinding implements Unbinder {
  private GoodMoreFragment target;

  public GoodMoreFragment_ViewBinding(GoodMoreFragment target, View source) {
    this.target = target;

    // Throws if the view with id rv_list is missing or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodMoreFragment target = this.target;
    // Only one unbind is allowed; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
