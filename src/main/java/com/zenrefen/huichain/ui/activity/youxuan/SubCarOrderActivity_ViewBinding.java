/*
 * Connects SubCarOrderActivity's fields and click handlers to the inflated layout with
 * ButterKnife. The constructor finds each required view by id, assigns it to the matching activity
 * field, and attaches debouncing click listeners that call toSure, toBack, toSelectAddress and
 * toKaQuan. unbind clears the fields and listeners again and can succeed only once per binding.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class SubCarOrderActivity_ViewBinding implements Unbinder {
  private SubCarOrderActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvSureView;

  private View ivTitleLeftView;

  private View llAddressView;

  private View llKaquanView;

  public SubCarOrderActivity_ViewBinding(SubCarOrderActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SubCarOrderActivity_ViewBinding(final SubCarOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // description string names the field in that error.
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
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    tvSureView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call toSure
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'toSelectAddress'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaquan, "method 'toKaQuan'");
    llKaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKaQuan();
      }
    });
  }

  @Override
  public void unbind() {
    SubCarOrderActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks these bindings as released before the fields are nulled.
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

    // Removing each listener drops the view's reference to the activity; the saved view reference
    // is cleared right after.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llKaquanView.setOnClickListener(null);
    llKaquanView = null;
  }
}
