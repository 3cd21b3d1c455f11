/*
 * Connects OilListActivity's annotated fields and click handlers to views found by ID, using
 * ButterKnife's Utils helpers. The constructor looks up each required view, casts it, stores it on
 * the target and keeps the two clickable views so unbind can detach their listeners. unbind clears
 * all five view fields and both listeners, and a second call throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilListActivity_ViewBinding implements Unbinder {
  private OilListActivity target;

  private View view7f090751;

  private View view7f090356;

  public OilListActivity_ViewBinding(OilListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OilListActivity_ViewBinding(final OilListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_riqi is both a bound field and a click target, so one lookup serves both and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_riqi, "field 'tv_riqi' and method 'toRiQi'");
    target.tv_riqi = Utils.castView(view, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRiQi();
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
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
    OilListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above instead of touching
    // released views.
    this.target = null;

    target.mRvList = null;
    target.mSrlLayout = null;
    target.tv_title = null;
    target.tv_riqi = null;
    target.tv_money = null;

    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
