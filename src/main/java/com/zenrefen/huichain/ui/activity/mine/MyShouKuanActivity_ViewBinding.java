/*
 * Binds MyShouKuanActivity's three display views and routes taps on the save and back views to
 * toSave and toBack. The two click views are held so that unbind can remove their listeners.
 * unbind can run only once and sets the activity's bound fields to null.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.tencent.liteav.audiosettingkit.CircleImageView;

public class MyShouKuanActivity_ViewBinding implements Unbinder {
  private MyShouKuanActivity target;

  private View view7f090753;

  private View view7f0902ff;

  public MyShouKuanActivity_ViewBinding(MyShouKuanActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyShouKuanActivity_ViewBinding(final MyShouKuanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, and the message names the field.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.cv_img = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cv_img'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'toSave'");
    view7f090753 = view;
    // Debouncing drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyShouKuanActivity target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.cv_img = null;
    target.tv_name = null;

    view7f090753.setOnClickListener(null);
    view7f090753 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
  }
}
