/*
 * Every lifecycle callback pushes its FragmentEvent into a subject, and bindToLife() turns that
 * subject into an Rx stream limit. onActivityCreated creates the permission helper, attaches the
 * presenter and runs bindEvent(). It then runs initData() at once, or on first visibility when
 * isLazy() is true. onResume, onPause, onHiddenChanged and setUserVisibleHint all recompute
 * visibility in checkVisible, and only changes reach onXVisible or onInvisible. onDestroy
 * unregisters the bus, detaches the presenter and drops the delegate; onDetach clears the host
 * activity.
 */
package health.lm.com.component_base.base.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.zenrefen.huichain.R;

import health.lm.com.component_base.base.event.BusProvider;
import health.lm.com.component_base.base.mvp.contract.VDelegateBase;
import health.lm.com.component_base.base.mvp.inner.IPresent;
import health.lm.com.component_base.base.mvp.inner.IView;
import health.lm.com.component_base.base.mvp.inner.VDelegate;
import health.lm.com.component_base.base.mvp.kit.KnifeKit;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base fragment: inflates getLayoutId(), binds it with ButterKnife, attaches the presenter, then
 * calls bindEvent() and initData(). It reports when it becomes visible to the user
 * (onXVisible) and when it stops being visible (onInvisible): resumed, not hidden and, inside a
 * ViewPager using user-visible hints, the current page.
 */
public abstract class XFragment<P extends IPresent> extends Fragment implements IView<P> {

    /**
     * Holds the latest lifecycle event. A BehaviorSubject hands that event to late subscribers, so
     * bindToLife() can still choose the matching end event for streams started mid-lifecycle.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private VDelegate vDelegate;
    private P p;

    /** The host activity, set on attach. */
    protected Activity context;
    protected RxPermissions rxPermissions;

    /**
     * resumed mirrors onResume and onPause. xVisible is the last reported visibility, which
     * checkVisible compares against so that each transition is reported once.
     */
    private boolean resumed;
    private boolean xVisible;
    /**
     * Cleared on the first onXVisible and never set back, so isFirst is true only once per
     * fragment instance, even if its view is recreated.
     */
    private boolean firstVisible = true;
    /**
     * dataInited and savedState let a lazy fragment put off initData until checkVisible first sees
     * it visible. initData then gets the Bundle that was passed to onActivityCreated.
     */
    private boolean dataInited;
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // context stays null for a context that is not an Activity; getvDelegate then falls back
        // to getContext().
        if (ctx instanceof Activity) {
            context = (Activity) ctx;
        }
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = null;
        // A layout id of zero or less returns a null view. bindUI is then skipped and unbinder
        // stays null, which KnifeKit.unbind accepts.
        if (getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
        }
        return rootView;
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this, rootView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Kept across view recreation, because onActivityCreated can run again for the same
        // instance.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(requireActivity());
        }
        // The presenter is attached before bindEvent and initData, so both can call getP() with a
        // view already set.
        getP();
        bindEvent();
        // Reset on each view creation: a non-lazy fragment reloads at once, and a lazy one reloads
        // on its next visibility.
        dataInited = false;
        savedState = savedInstanceState;
        if (!isLazy()) {
            dataInited = true;
            initData(savedInstanceState);
        }
    }

    /** XLazyFragment answers true: initData then waits for the first visibility. */
    boolean isLazy() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        resumed = true;
        getvDelegate().resume();
        // checkVisible needs resumed set first. fromResume true tells onXVisible that resume, not
        // show or paging, made the fragment visible.
        checkVisible(true);
    }

    @Override
    public void onPause() {
        // The PAUSE event and the invisibility are reported before super.onPause, while the
        // fragment is still resumed.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        resumed = false;
        checkVisible(false);
        getvDelegate().pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The new hidden state is read back through isHidden() inside checkVisible.
        checkVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before the view exists. checkVisible then reports nothing because getView() is
        // null, and onResume checks again later.
        checkVisible(false);
    }

    private void checkVisible(boolean fromResume) {
        // Example for a lazy page that is resumed while hidden: the result is false. show() then
        // makes all four checks true, so initData runs and onXVisible(true, false) follows. Hiding
        // it calls onInvisible, and showing it again gives onXVisible(false, false).
        boolean visible = resumed && !isHidden() && getUserVisibleHint() && getView() != null;
        if (visible == xVisible) {
            return;
        }
        xVisible = visible;
        if (visible) {
            if (!dataInited) {
                dataInited = true;
                initData(savedState);
            }
            boolean first = firstVisible;
            firstVisible = false;
            onXVisible(first, fromResume);
        } else {
            onInvisible();
        }
    }

    /**
     * The fragment became visible to the user.
     *
     * @param isFirst    true the first time
     * @param fromResume true when the fragment was resumed, false when it was shown or paged to
     */
    protected void onXVisible(boolean isFirst, boolean fromResume) {
    }

    /** The fragment stopped being visible: paused, hidden or paged away. */
    public void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        KnifeKit.unbind(unbinder);
        unbinder = null;
        // Reset so that the first visibility check on the next view is reported, instead of
        // matching a stale true.
        xVisible = false;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // Unregisters with this fragment as the subscriber key, so subscriptions must also be made
        // with this.
        if (useEventBus() && context != null) {
            BusProvider.getBus().unregister(this);
        }
        // After detaching, the presenter's hasV() is false, so late callbacks can skip touching
        // the view.
        if (p != null) {
            p.detachV();
        }
        getvDelegate().destory();
        p = null;
        vDelegate = null;
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        context = null;
    }

    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            // Falls back to getContext() whenever the stored Activity reference is null.
            vDelegate = VDelegateBase.create(context != null ? context : getContext());
        }
        return vDelegate;
    }

    /** Lazily creates the presenter; attaches this fragment when it has no view yet. */
    protected P getP() {
        if (p == null) {
            p = newP();
        }
        // The hasV() check stops repeated calls from re-attaching. When newP() returns null,
        // attaching is skipped.
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // RxLifecycle ends the stream at the event paired with the latest one; for example, a
        // stream subscribed after RESUME completes at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public void gotoActivity(Class<?> intentClass) {
        gotoActivity(intentClass, false, null);
    }

    public void gotoActivity(Class<?> intentClass, boolean isfinish) {
        gotoActivity(intentClass, isfinish, null);
    }

    /** Starts intentClass with bundle; isfinish also finishes the host activity. */
    public void gotoActivity(Class<?> intentClass, boolean isfinish, Bundle bundle) {
        Activity host = getActivity();
        // There is no host once the fragment is detached, so nothing is started.
        if (host == null) {
            return;
        }
        Intent intent = new Intent(host, intentClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isfinish) {
            host.finish();
        }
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

    /** The shared empty-list view. */
    protected View empty() {
        // Inflated without a parent, so the root layout params of view_empty take effect only once
        // it is added to a container.
        return LayoutInflater.from(requireContext()).inflate(R.layout.view_empty, null);
    }
}
