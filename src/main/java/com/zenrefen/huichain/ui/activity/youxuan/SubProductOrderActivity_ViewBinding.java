/*
 * Connects SubProductOrderActivity to its layout for ButterKnife. The constructor looks up each
 * bound view by id into the activity's fields and attaches debounced click listeners that call
 * toSure, toBack, toSelectAddress and toKaQuan. The four clickable views are kept in fields only
 * so that unbind can detach their listeners. unbind drops the target first, so a second call
 * throws, and then nulls every bound field.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class SubProductOrderActivity_ViewBinding implements Unbinder {
  private SubProductOrderActivity target;

  /**
   * Holds the submit view so that unbind can remove its listener; the next three fields do the
   * same for the back arrow, the address row and the coupon row.
   */
  private View view7f09077f;

  private View view7f090356;

  private View view7f0903b6;

  private View view7f0903e7;

  @UiThread
  public SubProductOrderActivity_ViewBinding(SubProductOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubProductOrderActivity_ViewBinding(final SubProductOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_address_hint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tv_address_hint'", TextView.class);
    target.ll_address_content = Utils.findRequiredViewAsType(source, R.id.ll_address_content, "field 'll_address_content'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_kaquan_name = Utils.findRequiredViewAsType(source, R.id.tv_kaquan_name, "field 'tv_kaquan_name'", TextView.class);
    target.tv_peisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tv_peisong'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.tv_youhui_price = Utils.findRequiredViewAsType(source, R.id.tv_youhui_price, "field 'tv_youhui_price'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_all_coin = Utils.findRequiredViewAsType(source, R.id.tv_all_coin, "field 'tv_all_coin'", TextView.class);
    // findRequiredView names the method in its message if the id is missing.
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    view7f09077f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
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
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'toSelectAddress'");
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaquan, "method 'toKaQuan'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKaQuan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubProductOrderActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so that a repeated
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
    target.tv_address_hint = null;
    target.ll_address_content = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_price = null;
    target.tv_size = null;
    target.tv_kaquan_name = null;
    target.tv_peisong = null;
    target.et_beizhu = null;
    target.tv_youhui_price = null;
    target.tv_all_price = null;
    target.recyclerView = null;
    target.tv_all_coin = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view7f09077f.setOnClickListener(null);
    view7f09077f = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
