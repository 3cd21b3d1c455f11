// Stand-in for XPopup (com.lxj.xpopup): not served by the registry here.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A centred loading box (spinner and title) shown as a dialog. */
public class LoadingPopupView {

    private final Dialog mDialog;
    private final TextView mTitle;

    public LoadingPopupView(Context context) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFFFFFFFF);
        mTitle.setGravity(Gravity.CENTER);
        box.addView(mTitle);
        mDialog = new Dialog(context);
        mDialog.setContentView(box);
        // Back press and outside taps never close this stub's popup, unlike XPopup, whose builder
        // by default lets either one dismiss it.
        mDialog.setCancelable(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public LoadingPopupView setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public LoadingPopupView show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShown() {
        return mDialog.isShowing();
    }
}
