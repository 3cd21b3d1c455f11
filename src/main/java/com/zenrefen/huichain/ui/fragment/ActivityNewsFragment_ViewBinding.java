/*
 * Connects ActivityNewsFragment's two view fields to the views with ids rv_list and srl_layout in
 * source, and clears them again in unbind.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityNewsFragment_ViewBinding implements Unbinder {
  private ActivityNewsFragment target;

  @UiThread
  public ActivityNewsFragment_ViewBinding(ActivityNewsFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNewsFragment target = this.target;
    // target is cleared before the fields are nulled. A second unbind call therefore finds null
    // and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
  }
}
