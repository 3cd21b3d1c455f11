/*
 * Connects a MyJiFenActivity to its layout. The constructor looks up four display views and stores
 * them in the activity's fields, then wires four clickable views to toBack, toPaiHang, toMingXi
 * and toShuoMing. The click views are kept in private fields so that unbind can detach their
 * listeners later. unbind may run only once, and after it the activity's bound fields are null.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class MyJiFenActivity_ViewBinding implements Unbinder {
  private MyJiFenActivity target;

  private View view7f090356;

  private View view7f09072c;

  private View view7f09070e;

  private View view7f090769;

  public MyJiFenActivity_ViewBinding(MyJiFenActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyJiFenActivity_ViewBinding(final MyJiFenActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change shows up here at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_all_jifen = Utils.findRequiredViewAsType(source, R.id.tv_all_jifen, "field 'tv_all_jifen'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paihang, "method 'toPaiHang'");
    view7f09072c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPaiHang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'toMingXi'");
    view7f09070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMingXi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'toShuoMing'");
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShuoMing();
      }
    });
  }

  @Override
  public void unbind() {
    MyJiFenActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.tv_all_jifen = null;
    target.tv_jifen = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09072c.setOnClickListener(null);
    view7f09072c = null;
    view7f09070e.setOnClickListener(null);
    view7f09070e = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
  }
}
