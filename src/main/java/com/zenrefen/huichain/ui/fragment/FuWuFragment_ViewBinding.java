/*
 * Connects FuWuFragment to its inflated layout. The constructor looks up four list views by id and
 * stores them in the fragment's fields, then hooks three clickable views to toHuiYuan, toZhuanJia
 * and toMore through debouncing listeners. The clickable views are kept in fields only so that
 * unbind can detach those listeners.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.MyGridView;

public class FuWuFragment_ViewBinding implements Unbinder {
  private FuWuFragment target;

  private View view7f0906e0;

  private View view7f090366;

  private View view7f090712;

  public FuWuFragment_ViewBinding(final FuWuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, R.id.gridView2, "field 'gridView2'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_huiyuan, "method 'toHuiYuan'");
    // Kept so unbind can clear this view's listener later.
    view7f0906e0 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap does
    // not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHuiYuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhuanjia, "method 'toZhuanJia'");
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuanJia();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    view7f090712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  public void unbind() {
    FuWuFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.gridView2 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;

    // Clearing the listeners drops the views' references to the fragment through the anonymous
    // classes.
    view7f0906e0.setOnClickListener(null);
    view7f0906e0 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f090712.setOnClickListener(null);
    view7f090712 = null;
  }
}
