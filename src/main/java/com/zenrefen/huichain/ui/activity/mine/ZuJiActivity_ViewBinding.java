/*
 * Connects ZuJiActivity's fields and back button to the views in its layout, and releases them
 * again. The constructor fills the fields and attaches a click listener; unbind clears both and
 * may run only once.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuJiActivity_ViewBinding implements Unbinder {
  private ZuJiActivity target;

  private View view7f090356;

  public ZuJiActivity_ViewBinding(ZuJiActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZuJiActivity_ViewBinding(final ZuJiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    // Kept so unbind can detach the listener later.
    view7f090356 = view;
    // The debouncing listener ignores rapid repeated clicks, so toBack runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    ZuJiActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.tv_title = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
