/*
 * Binds the views and click handlers of YuYueActivity from a root view, and undoes that wiring in
 * unbind. The constructor finds nine required views, including the text inputs and a
 * MaterialRatingBar, and writes them into the activity's fields. It also attaches debounced click
 * listeners that call toBack and toYuYue, and keeps the two clicked views so their listeners can
 * be detached later. unbind nulls every bound field, detaches both listeners and drops its view
 * references. A second unbind call throws.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class YuYueActivity_ViewBinding implements Unbinder {
  private YuYueActivity target;

  private View view2131297110;

  private View view2131298214;

  public YuYueActivity_ViewBinding(YuYueActivity target) {
    // Searching from the decor view requires the content view to be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YuYueActivity_ViewBinding(final YuYueActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id exists and that the view has the expected class, so a
    // layout that does not match fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ry_time = Utils.findRequiredViewAsType(source, R.id.ry_time, "field 'ry_time'", RecyclerView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_chengguo = Utils.findRequiredViewAsType(source, R.id.et_chengguo, "field 'et_chengguo'", EditText.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MaterialRatingBar.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    // tv_yuyue is only a click target, so it is kept in view2131298214 for unbind and not written
    // into the activity.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'toYuYue'");
    view2131298214 = view;
    // Debouncing keeps one quick double tap from calling toYuYue twice and sending the request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYuYue();
      }
    });
  }

  @Override
  public void unbind() {
    YuYueActivity target = this.target;
    // target is cleared first, so unbinding a second time fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ry_time = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.et_content = null;
    target.et_chengguo = null;
    target.et_beizhu = null;
    target.ratingbar = null;

    // Detaching the listeners before dropping the views means the views no longer hold closures
    // that reference the activity.
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131298214.setOnClickListener(null);
    view2131298214 = null;
  }
}
