/*
 * ButterKnife binding for HuJiaoZhuanJiaActivity. The constructor looks up each required view by
 * id in the source view, stores it in the activity's fields, and attaches debounced click
 * listeners that call toBack, toBianJi and toZhao. unbind reverses this by nulling those fields
 * and removing the listeners, and it may run only once.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.RandomLayout;

public class HuJiaoZhuanJiaActivity_ViewBinding implements Unbinder {
  private HuJiaoZhuanJiaActivity target;

  private View ivTitleLeftView;

  private View tvBianjiView;

  private View tvZhaorenView;

  /**
   * Binds against the window's decor view, so the lookups cover the activity's whole layout.
   */
  public HuJiaoZhuanJiaActivity_ViewBinding(HuJiaoZhuanJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuJiaoZhuanJiaActivity_ViewBinding(final HuJiaoZhuanJiaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // names go into that error message.
    target.radarViewGroup = Utils.findRequiredViewAsType(source, R.id.radarViewGroup, "field 'radarViewGroup'", RandomLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    // The clickable views are kept so that unbind can detach their listeners.
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "method 'toBianJi'");
    tvBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBianJi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhaoren, "method 'toZhao'");
    tvZhaorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toZhao();
      }
    });
  }

  @Override
  public void unbind() {
    HuJiaoZhuanJiaActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarViewGroup = null;
    target.tv_title = null;
    target.tv_yaoqiu = null;
    target.tv_line = null;
    target.tv_size = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
    tvZhaorenView.setOnClickListener(null);
    tvZhaorenView = null;
  }
}
