/*
 * Binds the fragment's recycler view and refresh layout from the inflated view and clears both in
 * unbind, which throws if called a second time.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDong1Fragment_ViewBinding implements Unbinder {
  private HuoDong1Fragment target;

  public HuoDong1Fragment_ViewBinding(HuoDong1Fragment target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is missing from the layout or the view has
    // another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuoDong1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
