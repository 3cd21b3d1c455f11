/*
 * Binds AddHuiLianActivity's seven view fields and three click handlers to views found under a
 * root view, and reverses all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Every click goes through DebouncingOnClickListener before
 * reaching toTitleLeft, toXieYi or toTiJiao.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class AddHuiLianActivity_ViewBinding implements Unbinder {
  private AddHuiLianActivity target;

  /**
   * The three clickable views are kept in fields only so unbind can detach their listeners.
   */
  private View view7f090356;

  private View view7f0906e2;

  private View view7f090787;

  public AddHuiLianActivity_ViewBinding(AddHuiLianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call into it. Each lookup throws if the id is
   * absent under source, and the quoted description appears in that error.
   */
  public AddHuiLianActivity_ViewBinding(final AddHuiLianActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView_shanghui = Utils.findRequiredViewAsType(source, R.id.recyclerView_shanghui, "field 'recyclerView_shanghui'", RecyclerView.class);
    target.recyclerView_xingqu = Utils.findRequiredViewAsType(source, R.id.recyclerView_xingqu, "field 'recyclerView_xingqu'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_shanghui = Utils.findRequiredViewAsType(source, R.id.et_shanghui, "field 'et_shanghui'", EditText.class);
    target.tv_select_shanghui = Utils.findRequiredViewAsType(source, R.id.tv_select_shanghui, "field 'tv_select_shanghui'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The reused view local is copied into its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toTitleLeft'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTitleLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huiyuan_xieyi, "method 'toXieYi'");
    view7f0906e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXieYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'toTiJiao'");
    view7f090787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTiJiao();
      }
    });
  }

  @Override
  public void unbind() {
    AddHuiLianActivity target = this.target;
    // A second unbind fails fast instead of running again on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_shanghui = null;
    target.recyclerView_xingqu = null;
    target.et_name = null;
    target.et_company = null;
    target.et_shanghui = null;
    target.tv_select_shanghui = null;
    target.tv_title = null;

    // Clearing the listeners removes the anonymous listeners, which hold the activity, from the
    // views.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
  }
}
