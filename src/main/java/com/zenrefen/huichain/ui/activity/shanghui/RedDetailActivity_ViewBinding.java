/*
 * Binds RedDetailActivity's view fields to layout views by id, wires the left title icon to
 * toBack, and clears all of it again in unbind. The constructor looks up each required view under
 * the source root and casts it to the field's type. It keeps the one clickable view in
 * view7f090356 so unbind can remove its listener later. A binding can be cleared only once: unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.audiosettingkit.CircleImageView;

public class RedDetailActivity_ViewBinding implements Unbinder {
  private RedDetailActivity target;

  private View view7f090356;

  @UiThread
  public RedDetailActivity_ViewBinding(RedDetailActivity target) {
    // Uses the activity's window decor view as the search root, so this form works only after the
    // content view is set; any required id that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedDetailActivity_ViewBinding(final RedDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    target.tv_hide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tv_hide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has run its posted
    // reset, so a quick double tap normally calls toBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields below can still be nulled
    // while a repeated unbind is caught by the null check.
    RedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_money = null;
    target.tv_cont = null;
    target.ll_hide = null;
    target.tv_hide = null;

    // Removing the listener drops the anonymous class, which holds a reference to target.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
