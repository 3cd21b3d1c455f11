/*
 * Binds YuYueDetailsActivity's eight view fields and its two click methods to views in the layout,
 * and releases them in unbind. tv_sure is both a field and a click target, so one lookup serves
 * both; the back icon only has a click. unbind may be called once: it nulls target, then the eight
 * fields, and then both listeners.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class YuYueDetailsActivity_ViewBinding implements Unbinder {
  private YuYueDetailsActivity target;

  private View tvSureView;

  private View titleLeftView;

  @UiThread
  public YuYueDetailsActivity_ViewBinding(YuYueDetailsActivity target) {
    // Uses the window's decor view so ids resolve anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueDetailsActivity_ViewBinding(final YuYueDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A single required lookup serves tv_sure. The description names both uses so that a missing
    // view reports them together.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'toSure'");
    // castView checks that the found view is a TextView before storing it, and throws otherwise.
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    // Clicks reach toSure through a debouncing listener, which drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    target.tv_xiaoguo = Utils.findRequiredViewAsType(source, R.id.tv_xiaoguo, "field 'tv_xiaoguo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    titleLeftView = view;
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
    YuYueDetailsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sure = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_yaoqiu = null;
    target.tv_xiaoguo = null;

    // Both listeners are removed so the views keep no reference to the activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
