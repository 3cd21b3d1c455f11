/*
 * Attaches the title bar and the WebView to InfoWebviewActivity by id, and detaches them on
 * unbind. Without an explicit source view, lookup runs over the activity's decor view. A missing
 * or mistyped view throws, naming the field. unbind throws on a second call, since target is
 * already null by then.
 */
package com.zenrefen.huichain.ui.jsweb;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

public class InfoWebviewActivity_ViewBinding implements Unbinder {
  private InfoWebviewActivity target;

  public InfoWebviewActivity_ViewBinding(InfoWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoWebviewActivity_ViewBinding(InfoWebviewActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wv_info, "field 'wvInfo'", WebView.class);
  }

  @Override
  public void unbind() {
    InfoWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.wvInfo = null;
  }
}
