// Stand-in for ProgressRoundButton (com.xiaochen.progressroundbutton): not served by the registry here.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A button-like bar that fills with progress and shows the progress text on top. */
public class AnimButtonLayout extends FrameLayout {

    public static final int NORMAL = 0;

    private final ProgressBar mProgressBar;
    private final TextView mText;

    public AnimButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        LayerDrawable drawable = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                new ColorDrawable(0xFFE0E0E0),
                new ClipDrawable(new ColorDrawable(0xFF1E88E5), Gravity.START, ClipDrawable.HORIZONTAL)});
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.progress);
        mProgressBar.setProgressDrawable(drawable);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** NORMAL empties the bar; any other state keeps what setProgressText shows. */
    public void setState(int state) {
        if (state == NORMAL) {
            mProgressBar.setProgress(0);
            mText.setText("");
        }
    }

    /** Shows text followed by the progress in percent, and fills the bar that far. */
    public void setProgressText(String text, float progress) {
        int percent = (int) Math.max(0, Math.min(100, progress));
        mProgressBar.setProgress(percent);
        mText.setText((text == null ? "" : text) + percent + "%");
    }
}
