/*
 * Butter Knife view binding for ShangHuiHuiYuanFragment. The constructor finds the two
 * RecyclerViews by id, stores them in the fragment's fields and routes clicks on tv_more to
 * toMore. unbind reverses this by clearing the fields and the listener, and it may be called only
 * once.
 */
package com.zenrefen.huichain.ui.activity.shanghui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ShangHuiHuiYuanFragment_ViewBinding implements Unbinder {
  private ShangHuiHuiYuanFragment target;

  /**
   * Kept so that unbind can remove the click listener it set, since the fragment has no field for
   * this view.
   */
  private View tvMore;

  public ShangHuiHuiYuanFragment_ViewBinding(final ShangHuiHuiYuanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the layout lacks the id
    // or the view has another type.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    tvMore = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap opens UserMoreActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  public void unbind() {
    ShangHuiHuiYuanFragment target = this.target;
    // A second unbind throws here instead of silently running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView_list = null;

    tvMore.setOnClickListener(null);
    tvMore = null;
  }
}
