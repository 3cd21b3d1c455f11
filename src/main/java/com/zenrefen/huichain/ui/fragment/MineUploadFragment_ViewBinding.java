/*
 * Binds MineUploadFragment's views by ID into its fields and sends clicks on the upload and search
 * icons to the same onViewClicked handler; unbind reverses all of it.
 */
package com.zenrefen.huichain.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineUploadFragment_ViewBinding implements Unbinder {
  private MineUploadFragment target;

  /**
   * Views carrying click listeners are kept so unbind can detach them.
   */
  private View view7f0902e1;

  private View view7f0902dc;

  /**
   * Each required lookup throws, naming the field, when the view is missing or of another type.
   */
  public MineUploadFragment_ViewBinding(final MineUploadFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'onViewClicked'");
    target.imgUpload = Utils.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    view7f0902e1 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineUploadFragment target = this.target;
    // A second unbind throws; target is cleared first so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed so the destroyed view and the fragment stop
    // referencing each other.
    target.mRvList = null;
    target.srlLayout = null;
    target.imgUpload = null;
    target.etSearch = null;

    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
