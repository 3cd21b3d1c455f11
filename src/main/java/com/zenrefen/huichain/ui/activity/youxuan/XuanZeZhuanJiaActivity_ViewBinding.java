/*
 * Binds the views and click handlers of XuanZeZhuanJiaActivity from a root view, and undoes that
 * wiring in unbind. The constructor finds nine required views, checks their types, and writes them
 * into the activity's fields. It also attaches debounced click listeners that call toBack on the
 * title's left icon and toSure on the confirm view, and keeps both views so unbind can detach
 * those listeners. unbind clears the activity's fields and its own references, and a second call
 * throws.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class XuanZeZhuanJiaActivity_ViewBinding implements Unbinder {
  private XuanZeZhuanJiaActivity target;

  private View view2131297110;

  private View view2131298175;

  public XuanZeZhuanJiaActivity_ViewBinding(XuanZeZhuanJiaActivity target) {
    // Using the decor view as the search root requires the activity's layout to be set already;
    // otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public XuanZeZhuanJiaActivity_ViewBinding(final XuanZeZhuanJiaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch fails here rather than later in initData.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    // iv_title_left is only a click target, not a field, so the view is kept only in
    // view2131297110 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    view2131298175 = view;
    // The debounced listener keeps a quick double tap from calling toSure twice and opening
    // FuWuDetailsActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    XuanZeZhuanJiaActivity target = this.target;
    // Nulling target before the rest makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.tv_size = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_pingjia = null;
    target.tv_price = null;
    target.tv_yaoqiu = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // closures that capture the activity.
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131298175.setOnClickListener(null);
    view2131298175 = null;
  }
}
