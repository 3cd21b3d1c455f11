/*
 * Wires the fragment's views for ButterKnife. The constructor looks up the required views in
 * source, assigns the list, refresh layout and flipper fields, and attaches debouncing click
 * listeners that forward to toSearch, toImgSearch and toSao. unbind reverses this once by nulling
 * the fields and detaching the listeners.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShangHuiFragment2_ViewBinding implements Unbinder {
  private ShangHuiFragment2 target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View nearbyFlipperView;

  private View imgSearchView;

  private View saoyisaoView;

  public ShangHuiFragment2_ViewBinding(final ShangHuiFragment2 target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    View view;
    // The flipper is both a bound field and a click target, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.nearby_flipper, "field 'viewFlipper' and method 'toSearch'");
    target.viewFlipper = Utils.castView(view, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
    nearbyFlipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'toImgSearch'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toImgSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saoyisao1, "method 'toSao'");
    saoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSao();
      }
    });
  }

  @Override
  public void unbind() {
    ShangHuiFragment2 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.srl_layout = null;
    target.viewFlipper = null;

    nearbyFlipperView.setOnClickListener(null);
    nearbyFlipperView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    saoyisaoView.setOnClickListener(null);
    saoyisaoView = null;
  }
}
