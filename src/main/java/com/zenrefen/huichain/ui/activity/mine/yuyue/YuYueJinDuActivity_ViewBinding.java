/*
 * Binds YuYueJinDuActivity's recycler view and title fields to views in its layout and sends
 * back-icon clicks to toBack. unbind may run only once: it clears target, both fields and the back
 * listener.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class YuYueJinDuActivity_ViewBinding implements Unbinder {
  private YuYueJinDuActivity target;

  private View titleLeftView;

  @UiThread
  public YuYueJinDuActivity_ViewBinding(YuYueJinDuActivity target) {
    // The decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueJinDuActivity_ViewBinding(final YuYueJinDuActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    titleLeftView = view;
    // The debouncing listener ignores rapid repeat taps before it calls toBack.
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
    YuYueJinDuActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
