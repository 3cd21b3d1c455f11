/*
 * Connects YingXiangLiActivity's annotated fields to views in its window, sends taps on the search
 * text to toSearch and taps on the back icon to toBack, and clears all of it in unbind. Each
 * lookup is required, so a layout without one of these ids fails with an error naming the field or
 * method.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YingXiangLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then rejects a second call.
   */
  private YingXiangLiActivity target;

  private View tvSousuoView;

  private View ivTitleLeftView;

  @UiThread
  public YingXiangLiActivity_ViewBinding(YingXiangLiActivity target) {
    // Views are looked up in the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YingXiangLiActivity_ViewBinding(final YingXiangLiActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // tv_sousuo is both a bound field and a click target, so it is found once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'toSearch'");
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
    tvSousuoView = view;
    // Debouncing drops a tap that follows another too closely, so a quick double tap sends one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    YingXiangLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.et_search = null;
    target.tv_sousuo = null;

    // The listeners are removed so these views no longer reach the activity through them.
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
