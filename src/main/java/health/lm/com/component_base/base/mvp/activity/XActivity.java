package health.lm.com.component_base.base.mvp.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zenrefen.huichain.R;

import health.lm.com.component_base.base.event.BusProvider;
import health.lm.com.component_base.base.mvp.contract.VDelegateBase;
import health.lm.com.component_base.base.mvp.inner.IPresent;
import health.lm.com.component_base.base.mvp.inner.IView;
import health.lm.com.component_base.base.mvp.inner.VDelegate;
import health.lm.com.component_base.base.mvp.kit.KnifeKit;

/**
 * Base screen of the component library: portrait, tinted status bar, ARouter injection, layout
 * binding, then bindEvent() and initData(). A presenter from newP() is attached before the layout
 * is set and detached on destroy.
 */
public abstract class XActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P> {

    private Unbinder unbinder;
    private VDelegate vDelegate;
    private P p;

    protected Activity context;
    public XActivity mActivity;
    public ImmersionBar mImmersionBar;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mActivity = this;
        getP();
        mImmersionBar = ImmersionBar.with(this);
        setImmersionBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rxPermissions = new RxPermissions(this);
        ARouter.getInstance().inject(this);
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bindUI(null);
        }
        bindEvent();
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this);
    }

    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .init();
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(this);
        }
        return vDelegate;
    }

    /** Lazily creates the presenter; attaches this screen when it has no view yet. */
    protected P getP() {
        if (p == null) {
            p = newP();
        }
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getvDelegate().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getvDelegate().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            BusProvider.getBus().unregister(context);
        }
        if (p != null) {
            p.detachV();
        }
        KnifeKit.unbind(unbinder);
        getvDelegate().destory();
        p = null;
        vDelegate = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getOptionsMenuId() > 0) {
            getMenuInflater().inflate(getOptionsMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    /** ARouter navigation by path. */
    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    /** A Postcard for path; the caller adds values and calls navigation(). */
    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
