package health.lm.com.component_base.base.event;

import com.blankj.rxbus.RxBus;

/**
 * The app-wide event bus: subscribe(subscriber, callback) / post(event) / unregister(subscriber).
 */
public class BusProvider {

    private BusProvider() {
    }

    public static RxBus getBus() {
        return RxBus.getDefault();
    }
}
