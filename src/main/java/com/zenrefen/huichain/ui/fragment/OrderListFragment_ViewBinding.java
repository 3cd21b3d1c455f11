/*
 * Connects OrderListFragment's three @BindView fields and its @OnClick search handler to views in
 * the inflated layout, and undoes both on unbind. Each lookup throws if its id is absent or has
 * the wrong type.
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

public class OrderListFragment_ViewBinding implements Unbinder {

  private OrderListFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewTvSousuo;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout,
        "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search,
        "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo,
        "method 'toSouSuo'");
    viewTvSousuo = view;
    // DebouncingOnClickListener drops repeated clicks that arrive within the same short window, so
    // a fast double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSouSuo();
      }
    });
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind call fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.et_search = null;

    // Removing the listener stops the view from holding a reference back to the fragment through
    // the anonymous listener.
    viewTvSousuo.setOnClickListener(null);
    viewTvSousuo = null;
  }
}
