/*
 * Connects UserMoreActivity's annotated fields to views in its window, sends taps on the back icon
 * to toBack and taps on the cancel text to toCancel, and clears all of it in unbind. Every lookup
 * is required, so a layout without one of these ids fails binding with an error naming the field
 * or method.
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

public class UserMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private UserMoreActivity target;

  private View ivTitleLeftView;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View tvCancelView;

  @UiThread
  public UserMoreActivity_ViewBinding(UserMoreActivity target) {
    // The decor view is searched, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMoreActivity_ViewBinding(final UserMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'toCancel'");
    tvCancelView = view;
    // Debounced like the back icon: a tap that follows another too quickly is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMoreActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.et_search = null;
    target.tv_title = null;

    // Detaching the listeners releases the anonymous classes' references to target.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
