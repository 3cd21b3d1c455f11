/*
 * Connects OilActivity's views and click handlers to a laid-out view tree, and disconnects them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor stores the list, refresh layout and search box in the activity's fields, and
 * attaches debounced click listeners that call toBack, toSearch and toSao. The three clickable
 * views are kept in fields so that unbind can detach their listeners. unbind works once: a second
 * call finds target null and throws.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilActivity_ViewBinding implements Unbinder {
  private OilActivity target;

  private View view7f090356;

  private View view7f090349;

  private View view7f090346;

  @UiThread
  public OilActivity_ViewBinding(OilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilActivity_ViewBinding(final OilActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout, rather than
    // leaving a null field to fail later.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // The debouncing listener keeps rapid repeat taps from calling toBack more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'toSearch'");
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sao, "method 'toSao'");
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilActivity target = this.target;
    // Clearing target first makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.et_search = null;

    // The anonymous listeners capture target, so detaching them drops the views' references to the
    // activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
  }
}
