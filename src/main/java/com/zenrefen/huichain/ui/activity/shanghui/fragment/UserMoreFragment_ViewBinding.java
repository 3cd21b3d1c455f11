/*
 * Binds UserMoreFragment's list and pull-to-refresh views from a source view when constructed, and
 * clears both fields on unbind. The target is held only until unbind runs, so a second unbind
 * throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMoreFragment_ViewBinding implements Unbinder {
  private UserMoreFragment target;

  public UserMoreFragment_ViewBinding(UserMoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_list is absent or is not a RecyclerView, so the
    // fragment's layout must contain both ids with these view types.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
