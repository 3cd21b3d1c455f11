/*
 * Binds SubFuWuOrderActivity's annotated view fields to views in the given root and wires the four
 * click targets to toBack, toSelectAddress, toKaQuan and toSure. Each clickable view is kept in
 * its own field so that unbind can remove its listener. unbind then nulls the activity's view
 * fields and can run only once.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class SubFuWuOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private SubFuWuOrderActivity target;

  private View view7f090356;

  private View view7f0903b6;

  private View view7f0903e7;

  private View view7f09077f;

  public SubFuWuOrderActivity_ViewBinding(SubFuWuOrderActivity target) {
    // Uses the activity's decor view as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SubFuWuOrderActivity_ViewBinding(final SubFuWuOrderActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes binding throw, and the description string
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_address_hint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tv_address_hint'", TextView.class);
    target.ll_address_content = Utils.findRequiredViewAsType(source, R.id.ll_address_content, "field 'll_address_content'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_kaquan_name = Utils.findRequiredViewAsType(source, R.id.tv_kaquan_name, "field 'tv_kaquan_name'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_all_coin = Utils.findRequiredViewAsType(source, R.id.tv_all_coin, "field 'tv_all_coin'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_huilianbi = Utils.findRequiredViewAsType(source, R.id.tv_huilianbi, "field 'tv_huilianbi'", TextView.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
    target.tv_fuwu_title = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_title, "field 'tv_fuwu_title'", TextView.class);
    target.tv_xiaoguo = Utils.findRequiredViewAsType(source, R.id.tv_xiaoguo, "field 'tv_xiaoguo'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls toBack once.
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
    // The submit button goes through the same debounce, which keeps a double tap from calling
    // tiJiaoFuWu twice.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    view7f09077f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    SubFuWuOrderActivity target = this.target;
    // A second call throws instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the object counts as unbound even before the rest of the cleanup runs.
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
    target.tv_address_hint = null;
    target.ll_address_content = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_price = null;
    target.tv_kaquan_name = null;
    target.tv_all_price = null;
    target.tv_all_coin = null;
    target.iv_head = null;
    target.tv_good_name = null;
    target.tv_huilianbi = null;
    target.tv_good_price = null;
    target.tv_fuwu_title = null;
    target.tv_xiaoguo = null;
    target.tv_yaoqiu = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // field is cleared.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f09077f.setOnClickListener(null);
    view7f09077f = null;
  }
}
