/*
 * Binds eleven views of OilDetailActivity into its fields, and sends taps on five views (iv_back,
 * ll_tel, img_daohang, ll_sao and iv_right) to its single onClick(View) method. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor does the lookups
 * and attaches debounced listeners. Each clickable view is kept in a field so that unbind can
 * detach its listener. unbind clears the activity's fields and listeners, and it may run only
 * once.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class OilDetailActivity_ViewBinding implements Unbinder {
  private OilDetailActivity target;

  private View view7f0902ff;

  private View view7f090413;

  private View view7f0902cf;

  private View view7f090406;

  private View view7f090344;

  @UiThread
  public OilDetailActivity_ViewBinding(OilDetailActivity target) {
    // Searches the whole window, so every bound id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilDetailActivity_ViewBinding(final OilDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if its id is missing or has another view type. This
    // surfaces a layout mismatch at once instead of as a later null access in the activity.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_oil = Utils.findRequiredViewAsType(source, R.id.rv_oil, "field 'rv_oil'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.zhan_price = Utils.findRequiredViewAsType(source, R.id.zhan_price, "field 'zhan_price'", TextView.class);
    target.gj_price = Utils.findRequiredViewAsType(source, R.id.gj_price, "field 'gj_price'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902ff = view;
    // Each listener passes the tapped view, so onClick can tell the five sources apart by id. The
    // debouncing wrapper keeps quick repeat taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_daohang, "method 'onClick'");
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sao, "method 'onClick'");
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilDetailActivity target = this.target;
    // A second unbind finds target already null and throws, which makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_type = null;
    target.rv_oil = null;
    target.tv_price = null;
    target.zhan_price = null;
    target.gj_price = null;
    target.img_logo = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_juli = null;
    target.tv_time = null;
    target.ll_content = null;

    // Detaching the listeners drops the views' references to the captured activity, and nulling
    // the fields releases the views themselves.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
  }
}
