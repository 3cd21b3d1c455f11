/*
 * Builds its whole view in code: a dark rounded LinearLayout holding a ProgressBar and one text
 * line, set as the content of a dialog whose window background is made transparent. Padding and
 * corner radius scale with screen density, so 20 becomes 60 pixels at density 3.
 */
package com.zenrefen.huichain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal loading dialog: a spinner with a message. It cannot be cancelled by the user.
 */
public class CustomLoadingDialog extends Dialog {

    public CustomLoadingDialog(Context context, String message) {
        super(context);
        // Must run before setContentView, because Android only accepts window features requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // ARGB colour: black with alpha 0xCC, which is 204 of 255, about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        root.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setPadding(0, (int) (10 * density), 0, 0);
        root.addView(text);
        setContentView(root);

        Window window = getWindow();
        // getWindow can return null, hence the check.
        if (window != null) {
            // A transparent window background lets only the rounded drawable show, so the default
            // dialog frame does not draw square corners around it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // A light dim of 0.2 keeps the screen behind mostly visible.
            window.setDimAmount(0.2f);
        }
    }
}
