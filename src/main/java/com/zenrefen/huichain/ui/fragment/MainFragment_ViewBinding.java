/*
 * Binds MainFragment's views from its layout and wires three tap targets to its methods, then
 * undoes all of this in unbind. The constructor assigns thirteen view fields with typed lookups.
 * Three views get debouncing click listeners that call toZhuanJia, toZhuShou and toXiTong. Those
 * three views are also kept in fields of their own, so unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.JzvdStdVideo;
import com.zenrefen.videobanner.BannerGif;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout2;

import pl.droidsonroids.gif.GifImageView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewZhuanjia;

  private View viewZhushou;

  private View viewXitongMess;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, so
    // every view listed here must exist.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout2.class);
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.tv_xt_size = Utils.findRequiredViewAsType(source, R.id.tv_xt_size, "field 'tv_xt_size'", TextView.class);
    target.tv_luntan1 = Utils.findRequiredViewAsType(source, R.id.tv_luntan1, "field 'tv_luntan1'", TextView.class);
    target.tv_luntan2 = Utils.findRequiredViewAsType(source, R.id.tv_luntan2, "field 'tv_luntan2'", TextView.class);
    target.tv_luntan3 = Utils.findRequiredViewAsType(source, R.id.tv_luntan3, "field 'tv_luntan3'", TextView.class);
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStdVideo.class);
    View view;
    // This one view is both a field and a click target, so it is found once and then cast, with
    // both uses named in the error text.
    view = Utils.findRequiredView(source, R.id.iv_zhuanjia, "field 'iv_zhuanjia' and method 'toZhuanJia'");
    target.iv_zhuanjia = Utils.castView(view, R.id.iv_zhuanjia, "field 'iv_zhuanjia'", GifImageView.class);
    viewZhuanjia = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls toZhuanJia once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuanJia();
      }
    });
    target.img_red = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'img_red'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerGif.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    // The assistant row is bound only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.ll_zhushou, "method 'toZhuShou'");
    viewZhushou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuShou();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xitong_mess, "method 'toXiTong'");
    viewXitongMess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXiTong();
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.viewFlipper = null;
    target.mConversationLayout = null;
    target.ll_base = null;
    target.tv_xt_size = null;
    target.tv_luntan1 = null;
    target.tv_luntan2 = null;
    target.tv_luntan3 = null;
    target.jz_video = null;
    target.iv_zhuanjia = null;
    target.img_red = null;
    target.tv = null;
    target.banner = null;
    target.rv_type = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // captured target after unbinding.
    viewZhuanjia.setOnClickListener(null);
    viewZhuanjia = null;
    viewZhushou.setOnClickListener(null);
    viewZhushou = null;
    viewXitongMess.setOnClickListener(null);
    viewXitongMess = null;
  }
}
