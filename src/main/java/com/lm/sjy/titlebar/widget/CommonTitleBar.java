/*
 * Builds a fixed title bar in the constructor from three children stacked in a FrameLayout: a back
 * button on the start edge, a title that spans the bar, and an initially empty image button on the
 * end edge. Both buttons send their clicks through notify to the one listener, which may be
 * absent. Callers reach the title and the right button through the getters to change their
 * content. The back arrow is a small stroke-drawn Drawable that scales to the button's bounds.
 */
package com.lm.sjy.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * A title bar: a back button on the left, a centred title and an image button on the right.
 * The title can be given in XML with {@code android:text}. Clicks on the buttons are reported to
 * the listener with ACTION_LEFT_BUTTON (2) or ACTION_RIGHT_BUTTON (4).
 */
public class CommonTitleBar extends FrameLayout {

    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_BUTTON = 4;

    /** Receives the clicks of the title bar. */
    public interface OnTitleBarListener {
        /**
         * @param v      the clicked view
         * @param action ACTION_LEFT_BUTTON or ACTION_RIGHT_BUTTON
         * @param extra  unused (null)
         */
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final ImageButton rightImageButton;
    /**
     * Holds one listener at a time; setListener replaces it, and setting null silences clicks
     * because notify checks for null.
     */
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is both the side of each square button and the title's side margins; at density
        // 2.0, dp(48) gives 96 px.
        int size = dp(48);

        leftImageButton = new ImageButton(context);
        // Clearing the background leaves only the drawable visible and removes the default button
        // frame.
        leftImageButton.setBackground(null);
        // The arrow's stroke is 2 dp; at density 2.0 that is 4 px, so the intrinsic size is 24 by
        // 40 px.
        leftImageButton.setImageDrawable(new BackArrow(dp(2)));
        leftImageButton.setOnClickListener(v -> notify(v, ACTION_LEFT_BUTTON));
        addView(leftImageButton, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        centerTextView = new TextView(context);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(0xFF333333);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setGravity(Gravity.CENTER);
        LayoutParams centerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Equal margins on both sides keep the text centred on the bar even when the right button
        // has no image.
        centerLp.leftMargin = size;
        centerLp.rightMargin = size;
        addView(centerTextView, centerLp);

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackground(null);
        rightImageButton.setOnClickListener(v -> notify(v, ACTION_RIGHT_BUTTON));
        addView(rightImageButton, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));

        // The one-argument constructor passes null, so a bar created in code starts with no title.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            // The array is recycled right after the read; getText returns null when android:text
            // is absent, which leaves the title empty.
            a.recycle();
            centerTextView.setText(title);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    private void notify(View v, int action) {
        if (listener != null) {
            // The extra argument is always null here.
            listener.onClicked(v, action, null);
        }
    }

    private int dp(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 2 dp at density
        // 1.75 is 3.5, and 4.0 truncates to 4.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A "<" chevron. */
    private static final class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * One Path is reused across draws and reset each time, so draw allocates nothing.
         */
        private final Path path = new Path();

        BackArrow(int stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(0xFF333333);
        }

        @Override
        public int getIntrinsicWidth() {
            // The width and height are multiples of the stroke: six and ten strokes respectively.
            return (int) (paint.getStrokeWidth() * 6);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (paint.getStrokeWidth() * 10);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float x = getBounds().left;
            float y = getBounds().top;
            path.reset();
            // The points sit at 80%/10%, 20%/50% and 80%/90% of the bounds; for 24 by 40 bounds at
            // the origin they are (19.2,4), (4.8,20) and (19.2,36), which leaves room for the
            // round caps.
            path.moveTo(x + w * 0.8f, y + h * 0.1f);
            path.lineTo(x + w * 0.2f, y + h * 0.5f);
            path.lineTo(x + w * 0.8f, y + h * 0.9f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the strokes are painted and the rest of the bounds stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
