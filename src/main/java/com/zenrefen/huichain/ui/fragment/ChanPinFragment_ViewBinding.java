/*
 * Binds ChanPinFragment's four list views by id and attaches DebouncingOnClickListener handlers to
 * tv_more and tv_huiyuan, which call toMore and toHuiYuan. The two clickable views are kept in
 * view7f090712 and view7f0906e0 so unbind can detach their listeners. unbind nulls the fragment's
 * fields and these references.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.MyGridView;

public class ChanPinFragment_ViewBinding implements Unbinder {
  private ChanPinFragment target;

  private View view7f090712;

  private View view7f0906e0;

  @UiThread
  public ChanPinFragment_ViewBinding(final ChanPinFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, R.id.gridView2, "field 'gridView2'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // findRequiredView fails when the layout lacks tv_more. The view is stored first so unbind can
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    view7f090712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huiyuan, "method 'toHuiYuan'");
    view7f0906e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHuiYuan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanPinFragment target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.gridView2 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;

    // The listeners hold target, so they are removed before the view references are dropped.
    view7f090712.setOnClickListener(null);
    view7f090712 = null;
    view7f0906e0.setOnClickListener(null);
    view7f0906e0 = null;
  }
}
