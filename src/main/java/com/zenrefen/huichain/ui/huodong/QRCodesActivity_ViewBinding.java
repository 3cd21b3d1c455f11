/*
 * Binds the three views QRCodesActivity uses, looking each up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * throws when an id is missing or has another view type, naming the field in the message.
 */
package com.zenrefen.huichain.ui.huodong;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

public class QRCodesActivity_ViewBinding implements Unbinder {
  private QRCodesActivity target;

  public QRCodesActivity_ViewBinding(QRCodesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodesActivity_ViewBinding(QRCodesActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.iv_qr_jinqun = Utils.findRequiredViewAsType(source, R.id.iv_qr_jinqun, "field 'iv_qr_jinqun'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRCodesActivity target = this.target;
    // A second call throws, because target was cleared on the first; nulling the fields drops the
    // activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ivQrCode = null;
    target.iv_qr_jinqun = null;
  }
}
