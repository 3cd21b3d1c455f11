/*
 * Connects JiFenMingXiActivity to its layout: mRvList comes from id recyclerView, srlLayout from
 * srl_layout and tv_title from tv_title. Taps on iv_title_left reach toBack through a debounced
 * listener. unbind undoes each of those steps once, and calling it again throws since target is
 * already cleared.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiFenMingXiActivity_ViewBinding implements Unbinder {
  private JiFenMingXiActivity target;

  private View view7f090356;

  @UiThread
  public JiFenMingXiActivity_ViewBinding(JiFenMingXiActivity target) {
    // Looks up views under the window's decor view, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenMingXiActivity_ViewBinding(final JiFenMingXiActivity target, View source) {
    this.target = target;

    View view;
    // The field and id names differ here: mRvList is bound to R.id.recyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
  @CallSuper
  public void unbind() {
    JiFenMingXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.srlLayout = null;
    target.tv_title = null;

    // Detaching the listener stops further taps from calling into the activity after unbinding.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
