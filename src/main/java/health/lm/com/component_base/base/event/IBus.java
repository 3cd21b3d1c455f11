package health.lm.com.component_base.base.event;

/**
 * Events carried by the BusProvider bus.
 */
public interface IBus {

    /** An event told apart by its tag (pay result: 1 success, 0 failure). */
    abstract class AbsEvent {
        public abstract int getTag();
    }
}
