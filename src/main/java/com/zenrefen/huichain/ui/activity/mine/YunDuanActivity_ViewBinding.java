/*
 * Links YunDuanActivity to its layout. It fills the tab and pager fields and routes clicks on the
 * back view to toBack. unbind clears those fields and detaches the listener; it may run only once.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenrefen.huichain.R;

public class YunDuanActivity_ViewBinding implements Unbinder {
  private YunDuanActivity target;

  private View viewBack;

  public YunDuanActivity_ViewBinding(YunDuanActivity target) {
    // Searches from the window's decor view, which requires the content view to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public YunDuanActivity_ViewBinding(final YunDuanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tab_layout or vp_page is missing or has the wrong type, so initData can assume
    // both fields are non-null.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'toBack'");
    viewBack = view;
    // The debouncing listener drops a repeated tap that arrives before its main-thread reset, so
    // finish is requested at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    YunDuanActivity target = this.target;
    // Throws on a repeated call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
