/*
 * Connects ZhuanJiaRenZheng2Activity's fields and click handlers to its layout. Three view fields
 * are looked up, and six views get debounced listeners. Both the qualification text and image call
 * toZiZhi, both handheld views call toShouChi, and the back arrow and submit button call toBack
 * and toXiaYiBu. unbind clears the fields and all six listeners once, and a second call throws.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ZhuanJiaRenZheng2Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulling it in unbind marks the bindings as cleared.
   */
  private ZhuanJiaRenZheng2Activity target;

  /**
   * Each of these six fields keeps one view that received a listener in the constructor, so unbind
   * can detach it.
   */
  private View view7f090367;

  private View view7f090353;

  private View view7f090356;

  private View view7f0907b3;

  private View view7f090766;

  private View view7f09077f;

  public ZhuanJiaRenZheng2Activity_ViewBinding(ZhuanJiaRenZheng2Activity target) {
    // Looks views up under the window's decor view, so the content layout must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanJiaRenZheng2Activity_ViewBinding(final ZhuanJiaRenZheng2Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click target; castView checks that the view is an
    // ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_zizhishu, "field 'iv_zizhishu' and method 'toZiZhi'");
    target.iv_zizhishu = Utils.castView(view, R.id.iv_zizhishu, "field 'iv_zizhishu'", ImageView.class);
    view7f090367 = view;
    // The debounced listener drops rapid repeat taps, so one tap opens at most one permission
    // request and picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZiZhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouchi, "field 'iv_shouchi' and method 'toShouChi'");
    target.iv_shouchi = Utils.castView(view, R.id.iv_shouchi, "field 'iv_shouchi'", ImageView.class);
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShouChi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    // The text label next to the image triggers the same handler, so either view starts the
    // qualification pick.
    view = Utils.findRequiredView(source, R.id.tv_zizhi, "method 'toZiZhi'");
    view7f0907b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZiZhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouchi, "method 'toShouChi'");
    view7f090766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShouChi();
      }
    });
    // Submit button; the activity validates and calls the presenter.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toXiaYiBu'");
    view7f09077f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXiaYiBu();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanJiaRenZheng2Activity target = this.target;
    // The target is read and nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three field bindings are nulled; the listeners are removed below.
    target.tv_title = null;
    target.iv_zizhishu = null;
    target.iv_shouchi = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0907b3.setOnClickListener(null);
    view7f0907b3 = null;
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f09077f.setOnClickListener(null);
    view7f09077f = null;
  }
}
