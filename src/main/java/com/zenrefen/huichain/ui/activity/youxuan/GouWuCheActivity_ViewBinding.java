/*
 * Connects GouWuCheActivity's annotated fields and click handlers to views in its layout, and
 * undoes that link in unbind. The constructor looks up each view by id, stores it on the target,
 * and attaches debouncing click listeners that call toJieSuan, toGuanLi and toBack. The three view
 * fields keep those clickable views so unbind can remove their listeners.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class GouWuCheActivity_ViewBinding implements Unbinder {
  private GouWuCheActivity target;

  private View view2131298034;

  private View view2131298004;

  private View view2131297110;

  /**
   * Searches the window's decor view, so any view in the activity's window can be found.
   */
  public GouWuCheActivity_ViewBinding(GouWuCheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GouWuCheActivity_ViewBinding(final GouWuCheActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view with that id is missing or of another type, so the layout
    // must contain all of them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tv_jiesuan' and method 'toJieSuan'");
    target.tv_jiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tv_jiesuan'", TextView.class);
    view2131298034 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already accepted,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJieSuan();
      }
    });
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    target.tv_good_size = Utils.findRequiredViewAsType(source, R.id.tv_good_size, "field 'tv_good_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanli, "field 'tv_guanli' and method 'toGuanLi'");
    target.tv_guanli = Utils.castView(view, R.id.tv_guanli, "field 'tv_guanli'", TextView.class);
    view2131298004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuanLi();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    GouWuCheActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.checkbox = null;
    target.tv_jiesuan = null;
    target.tv_heji = null;
    target.tv_good_size = null;
    target.tv_guanli = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
