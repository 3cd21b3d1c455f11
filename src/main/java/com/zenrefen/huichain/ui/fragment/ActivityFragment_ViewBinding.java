/*
 * ButterKnife binding for ActivityFragment. It finds views in source, assigns xTablayout and
 * viewFlipper to the fragment, and attaches debounced click listeners that call toSearch, toSao
 * and toImgSearch. The three clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind call then sees null and throws.
   */
  private ActivityFragment target;

  private View view7f090499;

  private View view7f090347;

  private View view7f0902dc;

  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    // The flipper is both a bound field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.nearby_flipper, "field 'viewFlipper' and method 'toSearch'");
    target.viewFlipper = Utils.castView(view, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saoyisao, "method 'toSao'");
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSao();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'toImgSearch'");
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toImgSearch();
      }
    });
  }

  /**
   * Clears the fragment's fields and removes the listeners so the views and the fragment stop
   * referencing each other. Calling it a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.viewFlipper = null;

    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
