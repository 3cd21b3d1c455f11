/*
 * Looks up SearchShangHuiActivity's title, tab strip, pager and search box by id and assigns them
 * to its fields. It wires two clicks: the left title icon calls toBack and the search text calls
 * toSearch. Both clickable views are kept in fields so unbind can detach their listeners. unbind
 * nulls target first, so calling it twice throws.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;

public class SearchShangHuiActivity_ViewBinding implements Unbinder {
  private SearchShangHuiActivity target;

  private View view7f090356;

  private View view7f090771;

  @UiThread
  public SearchShangHuiActivity_ViewBinding(SearchShangHuiActivity target) {
    // Searches from the window decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShangHuiActivity_ViewBinding(final SearchShangHuiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    // Reuses the local view for the second lookup; the first view is already kept in view7f090356.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "method 'toSearch'");
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after target is cleared; a second call finds null
    // and throws.
    SearchShangHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.stl = null;
    target.viewPager = null;
    target.et_search = null;

    // Detaching both listeners drops the anonymous classes that reference target.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
