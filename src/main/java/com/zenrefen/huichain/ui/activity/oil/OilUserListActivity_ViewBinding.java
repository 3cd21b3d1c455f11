/*
 * Connects OilUserListActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's fields. It gives the date label and the back icon debounced
 * click listeners that call toRiQi and toBack. unbind reverses this once: it clears the fields,
 * removes both listeners, and refuses to run a second time.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilUserListActivity_ViewBinding implements Unbinder {
  private OilUserListActivity target;

  /**
   * These are kept so unbind can remove the listeners it set.
   */
  private View riqiClickView;

  private View backClickView;

  public OilUserListActivity_ViewBinding(OilUserListActivity target) {
    // When no root view is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OilUserListActivity_ViewBinding(final OilUserListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or its view has the wrong
    // type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_riqi is both a bound field and a click target, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_riqi, "field 'tv_riqi' and method 'toRiQi'");
    target.tv_riqi = Utils.castView(view, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
    riqiClickView = view;
    // The debouncing listener drops a rapid repeat click, so toRiQi does not open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRiQi();
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    OilUserListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here before it reaches the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlLayout = null;
    target.tv_title = null;
    target.tv_riqi = null;
    target.tv_money = null;
    target.ll_user = null;

    riqiClickView.setOnClickListener(null);
    riqiClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
