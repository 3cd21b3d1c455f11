/*
 * Binds GuanZhuOrFenSiActivity's rg and rb2 fields from the layout and routes clicks on
 * iv_title_left to its toBack through a debounced listener. unbind clears both fields and that
 * listener, and a second unbind throws because target is already null.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class GuanZhuOrFenSiActivity_ViewBinding implements Unbinder {
  private GuanZhuOrFenSiActivity target;

  private View view7f090356;

  @UiThread
  public GuanZhuOrFenSiActivity_ViewBinding(GuanZhuOrFenSiActivity target) {
    // Searches from the decor view, so the ids must exist in the activity's content view by the
    // time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanZhuOrFenSiActivity_ViewBinding(final GuanZhuOrFenSiActivity target, View source) {
    this.target = target;

    View view;
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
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
    GuanZhuOrFenSiActivity target = this.target;
    // A null target marks a binding that has already been undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.rb2 = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
