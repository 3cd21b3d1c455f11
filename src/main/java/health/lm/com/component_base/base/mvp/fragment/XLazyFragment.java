package health.lm.com.component_base.base.mvp.fragment;

import health.lm.com.component_base.base.mvp.inner.IPresent;

/**
 * An XFragment whose initData runs the first time it becomes visible to the user, instead of as
 * soon as its view exists (pages of a ViewPager that are created ahead of being shown).
 */
public abstract class XLazyFragment<P extends IPresent> extends XFragment<P> {

    @Override
    boolean isLazy() {
        return true;
    }
}
