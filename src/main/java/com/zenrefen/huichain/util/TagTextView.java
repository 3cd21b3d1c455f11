/*
 * Builds spannable text where each non-empty tag is covered by a TagSpan and followed by a space,
 * then the content. The span replaces the tag's glyphs with a smaller outlined label. Its getSize
 * reports the label's width so line layout reserves room for it, and its draw paints the frame and
 * text itself.
 */
package com.zenrefen.huichain.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * TextView that shows a row of small framed tags in front of its text.
 */
public class TagTextView extends AppCompatTextView {

    private static final int TAG_COLOR = 0xFFFF5A3C;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows each tag (empty ones skipped) as a framed label, then the content. With no tags only
     * the content is shown.
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float density = getResources().getDisplayMetrics().density;
        if (tags != null) {
            for (String tag : tags) {
                if (tag == null || tag.length() == 0) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                // Exclusive at both ends, so the space appended next stays outside the span and is
                // drawn as plain text.
                builder.setSpan(new TagSpan(density), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(' ');
            }
        }
        builder.append(content == null ? "" : content);
        setText(builder);
    }

    /** Draws the tag text smaller, inside a rounded frame. */
    private static class TagSpan extends ReplacementSpan {
        private final float padding;
        private final float radius;
        private final float stroke;

        TagSpan(float density) {
            padding = 4 * density;
            radius = 2 * density;
            stroke = 1 * density;
        }

        private Paint tagPaint(Paint paint) {
            // Works on a copy, so the TextView's own paint keeps its size, style and color.
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.8f);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Text at 80% size plus padding and stroke on both sides: with 10px of text at density
            // 2, it is 10 + 16 + 4 = 30.
            return (int) (tagPaint(paint).measureText(text, start, end) + padding * 2 + stroke * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + padding * 2;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textTop = y + fm.ascent;
            float textBottom = y + fm.descent;
            // The frame runs from the small text's ascent to its descent around the shared
            // baseline y and starts one stroke in. The extra stroke width counted in getSize keeps
            // the right edge inside the reserved space.
            RectF frame = new RectF(x + stroke, textTop, x + stroke + width, textBottom);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setColor(TAG_COLOR);
            canvas.drawRoundRect(frame, radius, radius, p);
            p.setStyle(Paint.Style.FILL);
            // The text starts after the stroke and padding and is drawn filled on the baseline of
            // the surrounding text.
            canvas.drawText(text, start, end, x + stroke + padding, y, p);
        }
    }
}
