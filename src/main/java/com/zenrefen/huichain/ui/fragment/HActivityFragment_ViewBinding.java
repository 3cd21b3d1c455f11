/*
 * Looks up HActivityFragment's tab strip and pager by id and stores them in its fields, throwing
 * with the field's name if either is absent or of another type. unbind nulls both fields and
 * throws if called a second time.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;

public class HActivityFragment_ViewBinding implements Unbinder {
  private HActivityFragment target;

  public HActivityFragment_ViewBinding(HActivityFragment target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.xTablayout = null;
    target.viewPager = null;
  }
}
