/*
 * Wires YunDuanFragment's annotated view fields and its search-button click to the inflated
 * layout, then clears them again. The constructor looks each view up by id and fails with the
 * given field or method name when one is missing. unbind nulls the fields and removes the click
 * listener, and a second call throws because target is already null.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YunDuanFragment_ViewBinding implements Unbinder {
  private YunDuanFragment target;

  private View view7f0902dc;

  public YunDuanFragment_ViewBinding(final YunDuanFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view7f0902dc = view;
    // DebouncingOnClickListener drops rapid repeat taps so one tap triggers one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunDuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.etSearch = null;

    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
