/*
 * Binds the views and click handlers of SuccessActivity from a root view, and undoes that wiring
 * in unbind. The constructor looks up four required views and stores them in the activity's
 * fields. It then puts debounced click listeners on three views that call toPingLun, toBack and
 * toMain. It keeps those three views in its own fields so that unbind can detach their listeners
 * later. unbind may run only once.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View view2131297110;

  private View view2131298116;

  private View view2131298015;

  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // The one-argument form searches from the window's decor view, so it must run after the
    // activity's content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // tv_punglun is both a bound field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_punglun, "field 'tv_punglun' and method 'toPingLun'");
    target.tv_punglun = Utils.castView(view, R.id.tv_punglun, "field 'tv_punglun'", TextView.class);
    view2131298116 = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables itself,
    // so a double tap does not run toPingLun twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPingLun();
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'toBack'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huishouye, "method 'toMain'");
    view2131298015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMain();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    // Clearing target first makes a second unbind call fail at once instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_hint = null;
    target.tv_punglun = null;
    target.tv_text = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // anonymous listeners that capture target.
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131298015.setOnClickListener(null);
    view2131298015 = null;
  }
}
