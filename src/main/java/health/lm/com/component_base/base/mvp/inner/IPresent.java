package health.lm.com.component_base.base.mvp.inner;

/**
 * A presenter bound to one view at a time.
 */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();

    boolean hasV();
}
