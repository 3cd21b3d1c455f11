package health.lm.com.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px line between the rows (or columns) of a RecyclerView, optionally after the last one too.
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final boolean showLast;
    private final int size;

    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        orientation = builder.orientation;
        showLast = builder.showLast;
        size = Math.max(1, (int) builder.context.getResources().getDisplayMetrics().density / 2);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int pos = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (pos == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        return showLast || pos < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color = 0xFFEEEEEE;
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        /** An ARGB colour value. */
        public Builder setDividerColor(int color) {
            this.color = color;
            return this;
        }

        /** LinearLayoutManager.VERTICAL or HORIZONTAL. */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setIsShowLastDivide(boolean show) {
            this.showLast = show;
            return this;
        }
    }
}
