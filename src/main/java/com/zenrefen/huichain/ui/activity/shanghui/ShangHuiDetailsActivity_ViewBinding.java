/*
 * Connects ShangHuiDetailsActivity's annotated fields to views from its window and sends taps on
 * the back icon to toBack; unbind undoes both. Each lookup is required, so a layout without one of
 * these ids fails binding with an error naming the field.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.zenrefen.huichain.R;

public class ShangHuiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private ShangHuiDetailsActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivTitleLeftView;

  @UiThread
  public ShangHuiDetailsActivity_ViewBinding(ShangHuiDetailsActivity target) {
    // With no root given, lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangHuiDetailsActivity_ViewBinding(final ShangHuiDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    target.tv_huiyuan_size = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_size, "field 'tv_huiyuan_size'", TextView.class);
    target.tv_xinzeng = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng, "field 'tv_xinzeng'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    ivTitleLeftView = view;
    // The debouncing listener drops a tap that comes right after another, so quick repeated taps
    // call toBack once.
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
    ShangHuiDetailsActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRadioGroup = null;
    target.rb1 = null;
    target.iv_bg = null;
    target.videoplayer = null;
    target.tv_huiyuan_size = null;
    target.tv_xinzeng = null;
    target.tv_guanzhu = null;

    // Removing the listener drops the anonymous class's reference to target.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
