/*
 * Wires a FuLiZhongXinActivity to its layout. The constructor looks up twelve views by resource
 * id, casts each to its declared type and stores it in the activity's fields. It then attaches
 * debounced click listeners that call the activity's toBack and toJiLu. unbind reverses that work
 * by nulling the same fields and detaching both listeners, and it may run only once per binding,
 * since a second call throws.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.util.zhongjiang.AutoPollRecyclerView;
import com.zenrefen.huichain.widget.zhuanpan.LuckPan;
import com.suke.widget.SwitchButton;

public class FuLiZhongXinActivity_ViewBinding implements Unbinder {
  private FuLiZhongXinActivity target;

  /**
   * Kept so unbind can remove the listener set on the back button view; the activity itself holds
   * no field for that view.
   */
  private View view7f090356;

  private View view7f0907af;

  @UiThread
  public FuLiZhongXinActivity_ViewBinding(FuLiZhongXinActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuLiZhongXinActivity_ViewBinding(final FuLiZhongXinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears only in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.ll_renwu = Utils.findRequiredViewAsType(source, R.id.ll_renwu, "field 'll_renwu'", LinearLayout.class);
    target.ll_zhuanpan = Utils.findRequiredViewAsType(source, R.id.ll_zhuanpan, "field 'll_zhuanpan'", LinearLayout.class);
    target.pan = Utils.findRequiredViewAsType(source, R.id.pan, "field 'pan'", LuckPan.class);
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'img_start'", ImageView.class);
    target.recyclerView_renwu = Utils.findRequiredViewAsType(source, R.id.recyclerView_renwu, "field 'recyclerView_renwu'", RecyclerView.class);
    target.gridView1 = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView1'", GridView.class);
    target.mVerify = Utils.findRequiredViewAsType(source, R.id.mVerify, "field 'mVerify'", SwitchButton.class);
    target.recyclerView_bottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerView_bottom'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a quick
    // double tap reaches toBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongjiang_jilu, "method 'toJiLu'");
    view7f0907af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJiLu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuLiZhongXinActivity target = this.target;
    // Clearing target first makes it the guard: a second unbind finds null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radio_group = null;
    target.ll_renwu = null;
    target.ll_zhuanpan = null;
    target.pan = null;
    target.img_start = null;
    target.recyclerView_renwu = null;
    target.gridView1 = null;
    target.mVerify = null;
    target.recyclerView_bottom = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable through them.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0907af.setOnClickListener(null);
    view7f0907af = null;
  }
}
