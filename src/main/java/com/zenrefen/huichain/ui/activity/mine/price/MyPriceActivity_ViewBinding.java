/*
 * Butter Knife binder for MyPriceActivity. The constructor finds each annotated view in the source
 * view, writes it into the activity's fields and attaches debouncing click listeners that call the
 * activity's handlers. It keeps the six clicked views in its own fields so that unbind can detach
 * their listeners and clear every reference.
 */
package com.zenrefen.huichain.ui.activity.mine.price;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class MyPriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also used to detect a second unbind.
   */
  private MyPriceActivity target;

  /**
   * This and the next five view fields each hold one clickable view, kept only so that unbind can
   * remove its listener.
   */
  private View view7f090356;

  private View view7f09034f;

  private View view7f0903df;

  private View view7f090402;

  private View view7f09078b;

  private View view7f090694;

  public MyPriceActivity_ViewBinding(MyPriceActivity target) {
    // Binds against the window's decor view so the whole content tree is searched; the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyPriceActivity_ViewBinding(final MyPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_huilian1 = Utils.findRequiredViewAsType(source, R.id.tv_huilian1, "field 'tv_huilian1'", TextView.class);
    target.tv_huilian2 = Utils.findRequiredViewAsType(source, R.id.tv_huilian2, "field 'tv_huilian2'", TextView.class);
    target.tv_huilian3 = Utils.findRequiredViewAsType(source, R.id.tv_huilian3, "field 'tv_huilian3'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.nearby_flipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap doesn't start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_red, "method 'toSend'");
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huiliangu, "method 'toHuiLian'");
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHuiLian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'toPrice'");
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'toTiXian'");
    view7f09078b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTiXian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chong, "method 'toChong'");
    view7f090694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChong();
      }
    });
  }

  @Override
  public void unbind() {
    MyPriceActivity target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released. After this, startFlipping sees
    // a null flipper and returns.
    target.tv_title = null;
    target.tv_huilian1 = null;
    target.tv_huilian2 = null;
    target.tv_huilian3 = null;
    target.tv_price1 = null;
    target.tv_price2 = null;
    target.tv_price3 = null;
    target.viewFlipper = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f09078b.setOnClickListener(null);
    view7f09078b = null;
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
  }
}
