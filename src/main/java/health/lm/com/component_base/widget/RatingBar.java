/*
 * Shows five star-glyph TextViews in a row and keeps a rating from 0 to 5. Each star's click
 * handler calls setRating with its 1-based position and notify set to true, which recolours the
 * stars and reports the value to the listener. The constructor ends with a silent setRating(0,
 * false), so all stars start unlit.
 */
package health.lm.com.component_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five tappable stars. Tapping star n sets the rating to n (1..5) and reports it.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STARS = 5;
    private static final int ON = 0xFFFFB400;
    private static final int OFF = 0xFFDDDDDD;

    private OnRatingChangeListener listener;
    private float rating;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            star.setGravity(Gravity.CENTER);
            star.setPadding(4, 0, 4, 0);
            // A fresh final per iteration means the third star always reports 3, not the loop's
            // final value.
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value, true));
            addView(star);
        }
        setRating(0, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float value, boolean notify) {
        rating = value;
        // Star i is lit when i < rating, so rating 3 lights indices 0, 1 and 2, and rating 0
        // lights none.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? ON : OFF);
        }
        // Only taps pass true; with no listener set, a tap just recolours.
        if (notify && listener != null) {
            listener.onRatingChange(rating);
        }
    }
}
