/*
 * Connects ShiMingNextActivity to its layout with ButterKnife. The title and both image views are
 * stored in the activity's fields, and six views get debounced click listeners. The image views
 * and the side labels share handlers: iv_img1 and tv_renmian call toRenMian, and iv_img2 and
 * tv_guohui call toGuoHui. The back and submit views call toBack and toTiJiao. Each clicked view
 * is kept in its own field so unbind can remove its listener.
 */
package com.zenrefen.huichain.ui.activity.mine.shiming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ShiMingNextActivity_ViewBinding implements Unbinder {
  private ShiMingNextActivity target;

  private View view7f09032a;

  private View view7f09032b;

  private View view7f090356;

  private View view7f09074e;

  private View view7f0906d6;

  private View view7f090787;

  public ShiMingNextActivity_ViewBinding(ShiMingNextActivity target) {
    // The decor view is the search root, so every bound id must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingNextActivity_ViewBinding(final ShiMingNextActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click handler. findRequiredView throws if the id is
    // absent, and castView throws if the view is not an ImageView; the quoted text names what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'iv_img1' and method 'toRenMian'");
    target.iv_img1 = Utils.castView(view, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRenMian();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'iv_img2' and method 'toGuoHui'");
    target.iv_img2 = Utils.castView(view, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuoHui();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    // The label is bound to the same handler as iv_img1, so tapping either one starts a portrait
    // pick.
    view = Utils.findRequiredView(source, R.id.tv_renmian, "method 'toRenMian'");
    view7f09074e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRenMian();
      }
    });
    // This label shares its handler with iv_img2, so either view starts an emblem pick.
    view = Utils.findRequiredView(source, R.id.tv_guohui, "method 'toGuoHui'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuoHui();
      }
    });
    // The submit view is bound only to a method, so no field keeps it except the one used for
    // unbinding.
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
    ShiMingNextActivity target = this.target;
    // unbind works once; a repeated call throws, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching every listener stops the views and the activity from
    // referencing each other.
    target.tv_title = null;
    target.iv_img1 = null;
    target.iv_img2 = null;

    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09074e.setOnClickListener(null);
    view7f09074e = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
  }
}
