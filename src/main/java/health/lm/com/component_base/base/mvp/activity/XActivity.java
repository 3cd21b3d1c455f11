package health.lm.com.component_base.base.mvp.activity;

import android.view.View;

import health.lm.com.component_base.base.event.BusProvider;
import health.lm.com.component_base.base.mvp.inner.IPresent;

/**
 * Base screen of the component library: the app's base screen (portrait, tinted status bar, ARouter
 * injection, layout binding, presenter), plus bindEvent() as soon as the layout is bound, and the
 * bus subscription dropped on destroy when useEventBus() is true.
 */
public abstract class XActivity<P extends IPresent> extends com.zenrefen.huichain.base.XActivity<P> {

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        bindEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            BusProvider.getBus().unregister(context);
        }
    }
}
