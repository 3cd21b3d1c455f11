/*
 * Connects YunDuanNewActivity's annotated fields to views in its layout and routes three clicks to
 * its methods: the banner to toSearchFip, the back icon to toBack and the search icon to toSearch.
 * Each click listener is debounced. unbind reverses every step and may run only once.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YunDuanNewActivity_ViewBinding implements Unbinder {
  private YunDuanNewActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove the listener it set.
   */
  private View view7f090356;

  private View view7f0902dc;

  private View view7f090499;

  public YunDuanNewActivity_ViewBinding(YunDuanNewActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YunDuanNewActivity_ViewBinding(final YunDuanNewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // nearby_flipper is both assigned to a field and given a click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.nearby_flipper, "field 'viewFlipper' and method 'toSearchFip'");
    target.viewFlipper = Utils.castView(view, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchFip();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'toSearch'");
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  public void unbind() {
    YunDuanNewActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_search = null;
    target.viewFlipper = null;
    target.rvList = null;
    target.rvFirst = null;
    target.rvSecond = null;
    target.srl_layout = null;

    // Listeners are cleared so the views no longer hold references to the activity through the
    // anonymous classes.
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
