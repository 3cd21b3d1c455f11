/*
 * Connects ShiMingActivity to its layout through ButterKnife. The constructor finds the title,
 * name and number views and stores them in the activity's fields. It then attaches click listeners
 * that call toBack and toNext. Both clicked views are kept in fields so unbind can detach their
 * listeners later. unbind clears every reference and works only once.
 */
package com.zenrefen.huichain.ui.activity.mine.shiming;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class ShiMingActivity_ViewBinding implements Unbinder {
  private ShiMingActivity target;

  private View view7f090356;

  private View view7f09079c;

  public ShiMingActivity_ViewBinding(ShiMingActivity target) {
    // The activity's decor view is the search root, so every bound id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingActivity_ViewBinding(final ShiMingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_no = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view7f090356 = view;
    // ButterKnife's debouncing listener ignores a second click that comes in quick succession, so
    // a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "method 'toNext'");
    view7f09079c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
      }
    });
  }

  @Override
  public void unbind() {
    ShiMingActivity target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_name = null;
    target.et_no = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09079c.setOnClickListener(null);
    view7f09079c = null;
  }
}
