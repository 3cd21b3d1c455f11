/*
 * Binds JiFenPaiHangActivity's four views, tv_title, recyclerView, tv_all_jifen and tv_paihang,
 * from the layout ids of the same names, and sends clicks on iv_title_left to toBack through a
 * debounced listener. unbind nulls the four fields and detaches that listener, and it throws if
 * run a second time.
 */
package com.zenrefen.huichain.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;

public class JiFenPaiHangActivity_ViewBinding implements Unbinder {
  private JiFenPaiHangActivity target;

  private View view7f090356;

  @UiThread
  public JiFenPaiHangActivity_ViewBinding(JiFenPaiHangActivity target) {
    // Uses the decor view as the search root; each id must be found under it, or the delegated
    // constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenPaiHangActivity_ViewBinding(final JiFenPaiHangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts to the given class, so a layout view of another type fails here
    // with the quoted field name in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_all_jifen = Utils.findRequiredViewAsType(source, R.id.tv_all_jifen, "field 'tv_all_jifen'", TextView.class);
    target.tv_paihang = Utils.findRequiredViewAsType(source, R.id.tv_paihang, "field 'tv_paihang'", TextView.class);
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
    JiFenPaiHangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.tv_all_jifen = null;
    target.tv_paihang = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
