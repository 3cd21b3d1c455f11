/*
 * Connects CunChuActivity's annotated fields and click methods to the views in its layout, and
 * removes those connections again in unbind. Each field is looked up by id under a root view and
 * cast to its declared type. The back and search icons get click listeners that call toBack and
 * toSearch. Those two views are kept so unbind can detach the listeners, and unbind also nulls the
 * activity's fields.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CunChuActivity_ViewBinding implements Unbinder {
  private CunChuActivity target;

  private View view7f090356;

  private View view7f0902dc;

  public CunChuActivity_ViewBinding(CunChuActivity target) {
    // With no root given, the activity's decor view is searched, so every id in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CunChuActivity_ViewBinding(final CunChuActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up when the screen opens.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // The debouncing listener lets a burst of rapid taps run toBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'toSearch'");
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  public void unbind() {
    CunChuActivity target = this.target;
    // A second unbind fails fast because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRvList = null;
    target.srlLayout = null;
    target.et_search = null;

    // Detaching the listeners lets the views drop their references to the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
