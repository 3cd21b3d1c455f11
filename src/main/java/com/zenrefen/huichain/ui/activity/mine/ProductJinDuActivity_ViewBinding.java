/*
 * Binds ProductJinDuActivity's seven @BindView fields to views by id and sends the title-bar back
 * button's clicks to toBack, matching the annotations on that activity. unbind nulls those fields
 * and detaches the listener, and it may run only once per binding.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ProductJinDuActivity_ViewBinding implements Unbinder {
  private ProductJinDuActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View ivTitleLeftView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public ProductJinDuActivity_ViewBinding(ProductJinDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent or its widget class does not match, which
   * stops the binding of every later field.
   */
  public ProductJinDuActivity_ViewBinding(final ProductJinDuActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_kuaidi_no = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_no, "field 'tv_kuaidi_no'", TextView.class);
    // Only the click is bound here, so the view is fetched as a plain View without a class check.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    ivTitleLeftView = view;
    // Debounced, so a quick double tap calls toBack and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    ProductJinDuActivity target = this.target;
    // Null means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.tv_type = null;
    target.tv_order_no = null;
    target.tv_content = null;
    target.tv_company = null;
    target.tv_kuaidi_no = null;

    // Removing the listener drops the reference it captured to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
