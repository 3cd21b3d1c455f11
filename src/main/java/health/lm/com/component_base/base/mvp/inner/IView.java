package health.lm.com.component_base.base.mvp.inner;

import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * What every base screen offers its presenter. P is left unbounded on purpose: screens without a
 * presenter are raw subclasses that declare {@code public Object newP()}.
 */
public interface IView<P> {

    /** Binds the views of the inflated layout (ButterKnife). */
    void bindUI(View rootView);

    /** Registers event subscriptions; called after binding. */
    void bindEvent();

    /** Fills the screen; called once the layout is bound. */
    void initData(Bundle savedInstanceState);

    /** Options menu resource, 0 for none. */
    int getOptionsMenuId();

    /** Layout resource, 0 or less to skip inflating. */
    int getLayoutId();

    /** Whether the screen subscribes to the BusProvider bus. */
    boolean useEventBus();

    /** Creates the presenter; may return null. */
    P newP();

    /** Ends an Rx stream with the screen's lifecycle. */
    <T> LifecycleTransformer<T> bindToLife();
}
