/*
 * Binds a ShangHuiFragment's view fields to views found under the given root view, and connects
 * six clickable views to the fragment's navigation methods. The constructor looks up each required
 * view by id and stores each clickable view in its own field. unbind later uses those fields to
 * detach the listeners and null every reference. Two different views, iv_all_shanghui and
 * tv_more_shanghui, both lead to toAllShangHui. The binding supports exactly one unbind: target is
 * cleared first, so a second call throws.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShangHuiFragment_ViewBinding implements Unbinder {
  private ShangHuiFragment target;

  /**
   * Each click-bound view is kept in a field only so unbind can remove its listener. These fields
   * are read nowhere else in this class.
   */
  private View view7f090333;

  private View view7f0902fb;

  private View view7f090714;

  private View view7f090361;

  private View view7f09030d;

  private View view7f090348;

  @UiThread
  public ShangHuiFragment_ViewBinding(final ShangHuiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id, or if the view is not of
    // the given class. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tvAllGoods'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvAllService = Utils.findRequiredViewAsType(source, R.id.tv_all_service, "field 'tvAllService'", TextView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_shanghui, "method 'toMyShangHui'");
    view7f090333 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls toMyShangHui only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyShangHui();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_shanghui, "method 'toAllShangHui'");
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAllShangHui();
      }
    });
    // This is a second entry point to the same screen: it reuses toAllShangHui, like
    // iv_all_shanghui above.
    view = Utils.findRequiredView(source, R.id.tv_more_shanghui, "method 'toAllShangHui'");
    view7f090714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAllShangHui();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingxiangli, "method 'toYingXiangLi'");
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYingXiangLi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chuangjian, "method 'toChuangJian'");
    view7f09030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChuangJian();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saoyisao1, "method 'toSao'");
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the fragment's fields can still
    // be cleared below. The null check makes a repeated unbind fail loudly.
    ShangHuiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gridView = null;
    target.banner = null;
    target.tvAllGoods = null;
    target.rvGoods = null;
    target.tvAllService = null;
    target.rvService = null;
    target.ll_goods = null;
    target.ll_service = null;
    target.srl_layout = null;

    // Listeners are removed before the references are dropped, so that no view keeps a callback
    // into the fragment after unbinding.
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f090714.setOnClickListener(null);
    view7f090714 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f09030d.setOnClickListener(null);
    view7f09030d = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
  }
}
