/*
 * Butter Knife binder for PriceListActivity. It finds the list, refresh layout and text views in
 * the source view, assigns them to the activity, and attaches debouncing listeners for the date
 * label and the back icon. unbind clears the fields and listeners, and a second call throws.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceListActivity_ViewBinding implements Unbinder {
  private PriceListActivity target;

  private View view7f090751;

  private View view7f090356;

  public PriceListActivity_ViewBinding(PriceListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PriceListActivity_ViewBinding(final PriceListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_riqi is both a bound field and a click target, so one lookup serves both roles. castView
    // then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_riqi, "field 'tv_riqi' and method 'toRiQi'");
    target.tv_riqi = Utils.castView(view, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRiQi();
      }
    });
    target.tv_zhichu = Utils.findRequiredViewAsType(source, R.id.tv_zhichu, "field 'tv_zhichu'", TextView.class);
    target.tv_shouru = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tv_shouru'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    PriceListActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlLayout = null;
    target.tv_title = null;
    target.tv_riqi = null;
    target.tv_zhichu = null;
    target.tv_shouru = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
