/*
 * Binds NeedFragment's tab layout, pager and publish icon by ID; unbind clears them and throws if
 * called twice.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;

import pl.droidsonroids.gif.GifImageView;

public class NeedFragment_ViewBinding implements Unbinder {
  private NeedFragment target;

  public NeedFragment_ViewBinding(NeedFragment target, View source) {
    this.target = target;

    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // No click listeners are bound here; the publish click is set in NeedFragment.initData.
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", GifImageView.class);
  }

  @Override
  public void unbind() {
    NeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stl = null;
    target.viewPager = null;
    target.ivPublish = null;
  }
}
