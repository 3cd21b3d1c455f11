/*
 * Looks up the three required views of XiTongMessActivity in a source view and stores them in the
 * activity's fields. It also wires the back icon to toBack through a debouncing click listener,
 * and unbind reverses all of this.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XiTongMessActivity_ViewBinding implements Unbinder {
  private XiTongMessActivity target;

  private View view7f090356;

  public XiTongMessActivity_ViewBinding(XiTongMessActivity target) {
    // With no source given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XiTongMessActivity_ViewBinding(final XiTongMessActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    XiTongMessActivity target = this.target;
    // The target is cleared first, so a second unbind call fails with IllegalStateException
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlLayout = null;
    target.tv_title = null;

    // The back-icon view is kept only so its click listener can be removed here.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
