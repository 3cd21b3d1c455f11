/*
 * Connects FeedBackSuccessActivity's title view to its layout, and its back icon and confirm
 * button to toBack and toSure. It keeps both clickable views for unbind, which detaches their
 * listeners and clears the title field.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class FeedBackSuccessActivity_ViewBinding implements Unbinder {
  private FeedBackSuccessActivity target;

  private View view7f090356;

  private View view7f09077f;

  public FeedBackSuccessActivity_ViewBinding(FeedBackSuccessActivity target) {
    // The activity's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackSuccessActivity_ViewBinding(final FeedBackSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_title is missing or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    view7f09077f = view;
    // The debouncing listener runs toSure once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackSuccessActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09077f.setOnClickListener(null);
    view7f09077f = null;
  }
}
