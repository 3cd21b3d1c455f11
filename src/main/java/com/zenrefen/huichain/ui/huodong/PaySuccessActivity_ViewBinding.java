/*
 * Binds PaySuccessActivity's four view fields to its layout and clears them again on unbind.
 * Unlike the pay screen's binding, it attaches no listeners; that activity wires its own clicks in
 * initData.
 */
package com.zenrefen.huichain.ui.huodong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrefen.huichain.R;
import com.lm.sjy.titlebar.widget.CommonTitleBar;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.iv_qr_jinqun = Utils.findRequiredViewAsType(source, R.id.iv_qr_jinqun, "field 'iv_qr_jinqun'", ImageView.class);

    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // unbind may run once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.ivQrCode = null;
        target.tvSubmit = null;
        target.iv_qr_jinqun = null;
    }
}
