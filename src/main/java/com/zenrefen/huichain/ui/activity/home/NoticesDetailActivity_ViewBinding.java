/*
 * Wires the notice detail activity's four views and its back click from a root view. unbind undoes
 * all of this, and it may be called only once.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

/**
 * ButterKnife binding of the notice detail screen: title, body holder, notice name and time, and
 * the back icon.
 */
public class NoticesDetailActivity_ViewBinding implements Unbinder {
  private NoticesDetailActivity target;

  private View viewBack;

  public NoticesDetailActivity_ViewBinding(NoticesDetailActivity target) {
    // With no explicit root, the views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NoticesDetailActivity_ViewBinding(final NoticesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the layout lacks the id or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mTextView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mTextView11'", TextView.class);
    target.mTextView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'mTextView17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    viewBack = view;
    // The debouncing listener ignores taps that follow too closely, so one burst of taps does not
    // run toBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    NoticesDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_content = null;
    target.mTextView11 = null;
    target.mTextView17 = null;

    // Removing the listener drops the listener's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
