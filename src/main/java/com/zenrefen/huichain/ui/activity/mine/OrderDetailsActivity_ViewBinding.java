/*
 * Looks up the order-details screen's views by resource id, stores each one in the matching field
 * of an OrderDetailsActivity, and connects the title-bar back button to the activity's toBack. The
 * binding holds the activity in target until unbind runs. Unbind nulls every field it set and
 * removes the single click listener, so a binding can be unbound only once. Every lookup is
 * required and throws if the id is missing, so the layout must already be in place when the
 * constructor runs.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which reads null here as a sign that the binding
   * was already released.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener placed on the back button; no activity field holds
   * this view.
   */
  private View ivTitleLeftView;

  /**
   * Uses the window's decor view as the search root, so the ids are resolved against whatever
   * content the window holds when this runs.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; each findRequiredViewAsType call throws if the id is
   * absent or the view is not an instance of the given class, and the quoted text names the field
   * in that error.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_business = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'iv_business'", ImageView.class);
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_kuaidi_company = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_company, "field 'tv_kuaidi_company'", TextView.class);
    target.tv_kuaidi_no = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_no, "field 'tv_kuaidi_no'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ry_wuliu = Utils.findRequiredViewAsType(source, R.id.ry_wuliu, "field 'ry_wuliu'", RecyclerView.class);
    target.ll_wuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'll_wuliu'", LinearLayout.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.ll_dispatch = Utils.findRequiredViewAsType(source, R.id.ll_dispatch, "field 'll_dispatch'", LinearLayout.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_dispatch_price = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_price, "field 'tv_dispatch_price'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_receive_info = Utils.findRequiredViewAsType(source, R.id.tv_receive_info, "field 'tv_receive_info'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Looked up as a plain View with no cast, because only its click is bound; the quoted text
    // names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    ivTitleLeftView = view;
    // The debouncing listener ignores taps that arrive before the re-enable it posted to the view
    // has run, so a fast double tap does not call toBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are touched; a second
    // unbind then finds null and throws instead of acting on a released activity.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so none of those
    // views can be used through the activity after unbind.
    target.recyclerView = null;
    target.iv_head = null;
    target.iv_business = null;
    target.tv_business = null;
    target.tv_good_name = null;
    target.tv_kuaidi_company = null;
    target.tv_kuaidi_no = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.tv_pay_time = null;
    target.tv_send_time = null;
    target.tv_title = null;
    target.ry_wuliu = null;
    target.ll_wuliu = null;
    target.ll_coupon = null;
    target.ll_dispatch = null;
    target.tv_goods_num = null;
    target.tv_dispatch_price = null;
    target.tv_goods_price = null;
    target.tv_total_price = null;
    target.tv_pay_price = null;
    target.tv_coupon_price = null;
    target.tv_address = null;
    target.tv_receive_info = null;
    target.tv_content = null;

    // The anonymous listener captures target, so detaching it removes the view's path back to the
    // activity; the reference is then cleared so this binding no longer keeps the view alive.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
