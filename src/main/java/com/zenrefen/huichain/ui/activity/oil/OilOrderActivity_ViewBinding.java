/*
 * Binds OilOrderActivity's views with ButterKnife: the constructor looks up each required view in
 * the source view, assigns it to the activity's field, and routes taps on the back and buy views
 * to the activity's onClick through debouncing listeners. unbind reverses this, nulling the fields
 * and removing both listeners; it may run only once.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.view.View;
import android.widget.CheckBox;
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

public class OilOrderActivity_ViewBinding implements Unbinder {
  private OilOrderActivity target;

  private View viewIvBack;

  private View viewTvBuy;

  @UiThread
  public OilOrderActivity_ViewBinding(OilOrderActivity target) {
    // Without an explicit root, the activity's decor view is searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilOrderActivity_ViewBinding(final OilOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description if the id is absent or has the
    // wrong type, so the layout must hold every view bound here.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_oil = Utils.findRequiredViewAsType(source, R.id.rv_oil, "field 'rv_oil'", RecyclerView.class);
    target.btn_dk = Utils.findRequiredViewAsType(source, R.id.btn_dk, "field 'btn_dk'", CheckBox.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", EditText.class);
    target.ll_zhifu = Utils.findRequiredViewAsType(source, R.id.ll_zhifu, "field 'll_zhifu'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The clickable views are kept so unbind can remove their listeners later.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    viewTvBuy = view;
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
    OilOrderActivity target = this.target;
    // A second call finds target already cleared and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_type = null;
    target.rv_oil = null;
    target.btn_dk = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_user_name = null;
    target.tv_link = null;
    target.tv_money = null;
    target.ll_zhifu = null;
    target.tv_price = null;

    // Removing the listeners drops their references to the activity, so they cannot call onClick
    // after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
