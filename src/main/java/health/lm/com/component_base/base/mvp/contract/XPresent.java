package health.lm.com.component_base.base.mvp.contract;

import health.lm.com.component_base.base.mvp.inner.IPresent;
import health.lm.com.component_base.base.mvp.inner.IView;

/**
 * Base presenter. The view is attached by its screen on creation and detached on destroy, so
 * getV() is null once the screen is gone; check hasV() in late callbacks.
 */
public class XPresent<V extends IView> implements IPresent<V> {

    private V v;

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    @Override
    public boolean hasV() {
        return v != null;
    }

    public V getV() {
        return v;
    }
}
