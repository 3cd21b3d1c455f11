/*
 * Scrolls a RecyclerView down by a fixed step on a repeating posted task and swallows all touch
 * input. start and stop switch the running flag and the pending callback, and AutoPollTask reposts
 * itself after each step while the flag is set.
 */
package com.zenrefen.huichain.util.zhongjiang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Vertical list that scrolls on its own, a few pixels every frame, between {@link #start()} and
 * {@link #stop()}. Touching it does nothing (it is a ticker).
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * About one frame at 60 fps; with the 2 px step this moves roughly 1000 / 16 × 2 = 125 px per
     * second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP_PX = 2;

    private final AutoPollTask autoPollTask;
    private boolean running;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        autoPollTask = new AutoPollTask(this);
    }

    /** Starts scrolling (again) from where it is. */
    public void start() {
        // Clearing any pending task first keeps repeated start calls from queueing two loops,
        // which would double the speed.
        stop();
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /** Stops scrolling. */
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Both touch methods return true, so every gesture is consumed here and neither the user
        // nor child views can scroll or tap the list.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPollTask);
    }

    private static class AutoPollTask implements Runnable {
        /**
         * The weak reference keeps a pending task from holding the view in memory after its screen
         * is gone.
         */
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            if (view != null && view.running) {
                view.scrollBy(0, STEP_PX);
                view.postDelayed(this, TIME_AUTO_POLL);
            }
        }
    }
}
