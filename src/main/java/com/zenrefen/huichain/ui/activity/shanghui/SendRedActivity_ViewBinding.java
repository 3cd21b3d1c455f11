/*
 * Assigns SendRedActivity's title bar, input fields, labels, confirm button and count row from the
 * view tree by id. Clicks on the confirm button go to toSure. That button is both a field and a
 * click source, so its view is kept in view7f0900dc for unbind. unbind nulls every bound field and
 * detaches that listener. It clears target first, so a second call throws IllegalStateException.
 */
package com.zenrefen.huichain.ui.activity.shanghui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

public class SendRedActivity_ViewBinding implements Unbinder {
  private SendRedActivity target;

  private View view7f0900dc;

  @UiThread
  public SendRedActivity_ViewBinding(SendRedActivity target) {
    // Uses the window decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedActivity_ViewBinding(final SendRedActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.etv_content = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etv_content'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // One lookup serves both the field and the method; castView then casts it to Button before
    // bt_sure is assigned, and fails on any other type.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'toSure'");
    target.bt_sure = Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
    view7f0900dc = view;
    // The debounced listener ignores a repeat click until the main thread runs its posted reset,
    // which limits repeated toSure calls from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    SendRedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.et_price = null;
    target.et_num = null;
    target.etv_content = null;
    target.tv_money = null;
    target.tv_num = null;
    target.bt_sure = null;
    target.ll_num = null;
    target.tv_link = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
