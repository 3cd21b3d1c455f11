/*
 * Finds CreditDetailActivity's title, back button, list and refresh layout under a root view, by
 * default the window's decor view, and assigns them to its fields. unbind nulls them again and
 * throws if called twice.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreditDetailActivity_ViewBinding implements Unbinder {
  private CreditDetailActivity target;

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view found is not of the given
    // class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_title_left = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreditDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.tv_title = null;
    target.iv_title_left = null;
    target.rv_list = null;
    target.srl_layout = null;
  }
}
