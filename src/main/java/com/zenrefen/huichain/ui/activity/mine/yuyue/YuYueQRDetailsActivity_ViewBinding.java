/*
 * Connects the detail screen's fields to the views in its layout and wires the back icon to
 * toBack. The constructor looks up each required view by id and assigns it to the target's field.
 * unbind() undoes this: it clears those fields and removes the click listener, and it may be
 * called only once.
 */
package com.zenrefen.huichain.ui.activity.mine.yuyue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenrefen.huichain.R;

public class YuYueQRDetailsActivity_ViewBinding implements Unbinder {
  private YuYueQRDetailsActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View titleLeftView;

  public YuYueQRDetailsActivity_ViewBinding(YuYueQRDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public YuYueQRDetailsActivity_ViewBinding(final YuYueQRDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails right away, with the
    // field name in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    target.tv_xiaoguo = Utils.findRequiredViewAsType(source, R.id.tv_xiaoguo, "field 'tv_xiaoguo'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_btn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tv_btn1'", TextView.class);
    target.tv_btn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tv_btn2'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    titleLeftView = view;
    // The debouncing listener drops rapid repeat taps, so toBack is not run several times from one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    YuYueQRDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_yaoqiu = null;
    target.tv_xiaoguo = null;
    target.tv_beizhu = null;
    target.tv_btn1 = null;
    target.tv_btn2 = null;
    target.tv_start_time = null;
    target.mMapView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
