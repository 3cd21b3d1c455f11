package com.zenrefen.huichain.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd player that reports when it starts preparing and when it starts playing.
 */
public class JzvdStdVideo extends JzvdStd {

    /** Player state changes heard by the screen. */
    public interface OnStateListener {
        /** The video began loading. */
        void preparing();

        /** The video began playing. */
        void start();
    }

    private OnStateListener stateListener;

    public JzvdStdVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateListener(OnStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (stateListener != null) {
            stateListener.preparing();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (stateListener != null) {
            stateListener.start();
        }
    }
}
