/*
 * Connects FeedBackActivity's title, suggestion and phone fields to its layout and calls toBack
 * and toTiJiao when the back icon and submit button are tapped. It keeps those two clickable views
 * so unbind can detach their listeners. unbind also clears the activity's field references and can
 * run only once.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f090356;

  private View view7f090787;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view serves as the search root when no other view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or is not of the requested
    // widget type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_jianyi = Utils.findRequiredViewAsType(source, R.id.et_jianyi, "field 'et_jianyi'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'toTiJiao'");
    view7f090787 = view;
    // Debouncing keeps a quick double tap on submit from running toTiJiao, and so sending the
    // feedback, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTiJiao();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_jianyi = null;
    target.et_phone = null;

    // Clearing the listeners breaks the path from the views back to the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
  }
}
