/*
 * Wires HomeFragment to its inflated layout. It fills the tab bar, pager and two text-button
 * fields, and routes clicks on msg, need, the scan icon and the search icon to the fragment's
 * onClick. It keeps each clickable view so that unbind can remove the listeners and clear the
 * fields. unbind may run only once and throws if the target is already cleared.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenrefen.huichain.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View msgView;
  private View needView;
  private View saoyisaoView;
  private View searchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the layout lacks the id or the view has the
    // wrong type.
    target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // msg is both a field and a click source, so one lookup serves the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", TextView.class);
    msgView = view;
    // Forwards the clicked view to onClick, whose switch branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.need, "field 'need' and method 'onClick'");
    target.need = Utils.castView(view, R.id.need, "field 'need'", TextView.class);
    needView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scan and search icons have no field on the fragment; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_saoyisao, "method 'onClick'");
    saoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.st = null;
    target.viewPager = null;
    target.msg = null;
    target.need = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the fragment.
    msgView.setOnClickListener(null);
    msgView = null;
    needView.setOnClickListener(null);
    needView = null;
    saoyisaoView.setOnClickListener(null);
    saoyisaoView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
