/*
 * Binds the list and refresh layout of KaQuanListFragment to its layout, and clears both fields
 * again in unbind.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KaQuanListFragment_ViewBinding implements Unbinder {
  private KaQuanListFragment target;

  public KaQuanListFragment_ViewBinding(KaQuanListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or the view has the wrong type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KaQuanListFragment target = this.target;
    // Unbind works only once; the target reference is cleared so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
