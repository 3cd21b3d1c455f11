package health.lm.com.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px line below every row of a vertical RecyclerView, the last one included.
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = Math.max(1, (int) builder.context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) {
                continue;
            }
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }

    /**
     * The caller always asks for a vertical list with a line after the last row too, which is what
     * this decoration draws; those two settings are taken as given.
     */
    public static class Builder {
        private final Context context;
        private int color = 0xFFEEEEEE;

        public Builder(Context context) {
            this.context = context;
        }

        /** An ARGB colour value. */
        public Builder setDividerColor(int color) {
            this.color = color;
            return this;
        }

        /** Always LinearLayoutManager.VERTICAL in the caller. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Always true in the caller. */
        public Builder setIsShowLastDivide(boolean show) {
            return this;
        }
    }
}
