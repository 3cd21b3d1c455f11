/*
 * Binds MyYuYueActivity's tab layout, pager and title fields to their views and sends the back
 * icon's clicks to toBack. unbind may run only once: it nulls target first, then the three fields,
 * and then detaches the back listener.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenrefen.huichain.R;

public class MyYuYueActivity_ViewBinding implements Unbinder {
  private MyYuYueActivity target;

  private View titleLeftView;

  @UiThread
  public MyYuYueActivity_ViewBinding(MyYuYueActivity target) {
    // Searches the whole decor view of the window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYuYueActivity_ViewBinding(final MyYuYueActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the expected class, and the
    // error message names the field.
    target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    titleLeftView = view;
    // The debouncing listener drops rapid repeat clicks before it calls toBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYuYueActivity target = this.target;
    // Calling unbind again after it has already run throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabNews = null;
    target.mVpViewPage = null;
    target.tv_title = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
