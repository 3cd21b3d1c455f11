/*
 * Connects GoodMoreActivity's annotated fields and click handlers to views found under a root
 * view, and undoes that in unbind. The constructor looks up each view by id as required, casting
 * the nine field views to their declared types. It keeps the four clickable views in fields so
 * unbind can later detach their listeners. Each click goes through a DebouncingOnClickListener to
 * toBack, toCar, toType or toPaiXu. unbind may run only once; a second call throws.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodMoreActivity_ViewBinding implements Unbinder {
  private GoodMoreActivity target;

  private View view7f090356;

  private View view7f09030a;

  private View view7f09041a;

  private View view7f0903f8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public GoodMoreActivity_ViewBinding(GoodMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodMoreActivity_ViewBinding(final GoodMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
    target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not open two screens or pop-ups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'toCar'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'toType'");
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paixu, "method 'toPaiXu'");
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPaiXu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodMoreActivity target = this.target;
    // A null target marks bindings already cleared, which turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.ll_top = null;
    target.tv_line = null;
    target.et_search = null;
    target.tv_type = null;
    target.tv_sort = null;
    target.tv_red = null;
    target.rl_car = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity
    // after unbinding.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
