/*
 * Connects AfterTeaActivity to its layout: it finds the tab strip, pager and search box by id and
 * stores them in the activity's fields. It also attaches click listeners that call toBack and
 * toSearch. unbind undoes all of this and may succeed only once.
 */
package com.zenrefen.huichain.ui.activity.huodong;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrefen.huichain.R;

public class AfterTeaActivity_ViewBinding implements Unbinder {
  private AfterTeaActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view7f090356;

  /**
   * Kept so that unbind can detach the search button's listener.
   */
  private View view7f090771;

  public AfterTeaActivity_ViewBinding(AfterTeaActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AfterTeaActivity_ViewBinding(final AfterTeaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field or method name in its message if the id is missing or the
    // view has another type.
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // DebouncingOnClickListener ignores repeat taps until the previous click is reset, so a fast
    // double tap runs toBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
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
  public void unbind() {
    AfterTeaActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stl = null;
    target.viewPager = null;
    target.et_search = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
