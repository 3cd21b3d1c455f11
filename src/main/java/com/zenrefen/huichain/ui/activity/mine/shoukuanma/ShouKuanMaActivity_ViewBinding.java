/*
 * Connects ShouKuanMaActivity's annotated fields and click methods to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by id under the source view. It
 * assigns the three view fields and wraps each of the five click methods in a debouncing listener
 * that keeps a reference to the view. unbind may be called only once: it clears target first, then
 * nulls the fields and removes each listener, so the views no longer reach the activity.
 */
package com.zenrefen.huichain.ui.activity.mine.shoukuanma;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ShouKuanMaActivity_ViewBinding implements Unbinder {
  private ShouKuanMaActivity target;

  private View titleLeftView;

  private View editMoneyView;

  private View saveView;

  private View zhangDanView;

  private View dialogView;

  @UiThread
  public ShouKuanMaActivity_ViewBinding(ShouKuanMaActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouKuanMaActivity_ViewBinding(final ShouKuanMaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    titleLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhangdan, "method 'toZhangDan'");
    zhangDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhangDan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_money, "method 'toEditMoney'");
    editMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEditMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog, "method 'toDialog'");
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouKuanMaActivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_erweima = null;
    target.tv_line = null;

    // Each listener is cleared before its view reference is dropped, so the views hold no link to
    // the activity afterwards.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    zhangDanView.setOnClickListener(null);
    zhangDanView = null;
    editMoneyView.setOnClickListener(null);
    editMoneyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
  }
}
