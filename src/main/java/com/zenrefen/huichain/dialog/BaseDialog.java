/*
 * Dialog that applies the ThemeDialog style and inflates the pop_base layout in its constructor,
 * before any subclass constructor code runs.
 */
package com.zenrefen.huichain.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zenrefen.huichain.R;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, R.style.ThemeDialog);
        setContentView(R.layout.pop_base);
    }


}
