/*
 * Fills GuanZhuFragment's three view fields from the inflated layout: the list, the refresh layout
 * and the count label. Each lookup throws with the field's name if the id is absent or the view
 * has the wrong type. unbind nulls the fields and refuses to run twice.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuanZhuFragment_ViewBinding implements Unbinder {
  private GuanZhuFragment target;

  public GuanZhuFragment_ViewBinding(GuanZhuFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanZhuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the null check above.
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.tv_size = null;
  }
}
