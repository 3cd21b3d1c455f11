package health.lm.com.component_base.base.mvp.inner;

/**
 * Small UI helper owned by a screen: follows its resume/pause/destroy and shows toasts.
 */
public interface VDelegate {

    void resume();

    void pause();

    /** Called from onDestroy (the spelling is the callers'). */
    void destory();

    void toastShort(String msg);
}
