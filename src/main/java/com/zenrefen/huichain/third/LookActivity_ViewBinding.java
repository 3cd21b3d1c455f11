/*
 * Connects LookActivity's three view fields and its toBack handler to views in the inflated
 * layout, and unbind undoes this. The one-argument constructor searches the window's decor view.
 * Each lookup throws, naming the field or method, if the id is missing or the view has the wrong
 * type.
 */
package com.zenrefen.huichain.third;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.moxun.tagcloudlib.view.TagCloudView;

public class LookActivity_ViewBinding implements Unbinder {
  private LookActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View iv_title_left;

  public LookActivity_ViewBinding(LookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookActivity_ViewBinding(final LookActivity target, View source) {
    this.target = target;

    View view;
    target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.mTagCloudView, "field 'mTagCloudView'", TagCloudView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_now = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tv_now'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    iv_title_left = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    LookActivity target = this.target;
    // unbind can only succeed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagCloudView = null;
    target.tv_title = null;
    target.tv_now = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    iv_title_left.setOnClickListener(null);
    iv_title_left = null;
  }
}
