/*
 * Base screen class, generic over a presenter type: onCreate wires up the presenter, the status
 * bar style, the permission helper, ARouter injection, the layout, view binding and a shared
 * force-offline listener, and onDestroy undoes them. onCreate keeps a fixed order: register the
 * activity, build and attach the presenter, style the status bar, lock portrait, set the layout
 * and bind views, call initData, then push an optional rl_title view down by the status bar
 * height. newP, getLayoutId and initData are not implemented here, so subclasses must supply them.
 * Resume and pause forward to the analytics agent and to a lazily created view delegate. A touch
 * outside the focused EditText hides the soft keyboard.
 */
package com.zenrefen.huichain.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.vondear.rxtool.RxActivityTool;

import health.lm.com.component_base.base.mvp.contract.VDelegateBase;
import health.lm.com.component_base.base.mvp.inner.IPresent;
import health.lm.com.component_base.base.mvp.inner.IView;
import health.lm.com.component_base.base.mvp.inner.VDelegate;
import health.lm.com.component_base.base.mvp.kit.KnifeKit;
import health.lm.com.data.App;

public abstract class XActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P> {

    /**
     * Set by bindUI and passed to KnifeKit.unbind in onDestroy; it stays null when getLayoutId()
     * is not positive, because bindUI is then skipped.
     */
    private Unbinder unbinder;
    /**
     * Created on first use by getvDelegate and nulled in onDestroy, so a call after destroy builds
     * a new one.
     */
    private VDelegate vDelegate;

    /**
     * Presenter built once by getP from newP; onDestroy detaches it and clears the reference.
     */
    private P p;
    /**
     * Points at this activity from the start of onCreate; before that it is null, and getvDelegate
     * and empty() read it.
     */
    protected Activity context;
    public XActivity mActivity;
    /**
     * initImmersionBar must assign this before setImmersionBar calls methods on it; onCreate keeps
     * that order.
     */
    public ImmersionBar mImmersionBar;
    protected RxPermissions rxPermissions;
    /**
     * Title bar found by id after the content view is set; it is null when the layout has no
     * R.id.rl_title, and the margin step is then skipped.
     */
    RelativeLayout rlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with RxActivityTool here and with BaseApplication at the end
        // of onCreate; onDestroy removes the BaseApplication entry.
        RxActivityTool.addActivity(this);
        context = this;
        mActivity = this;
        // Builds and attaches the presenter before the layout and initData run, so initData can
        // already use getP().
        getP();
        initImmersionBar();
        setImmersionBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制为竖屏
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rxPermissions = new RxPermissions(this);
        // Fills ARouter-annotated fields from the launching route before initData reads them.
        ARouter.getInstance().inject(this);
        // A layout id of 0 or less skips both setContentView and view binding.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bindUI(null);
        }
        initData(savedInstanceState);
        // Adds the one static listener that every screen shares, so each created activity adds the
        // same instance again.
        TUIKit.addIMEventListener(mIMEventListener);

        // 标题栏下移状态栏高度
        rlTitle = findViewById(R.id.rl_title);
        if (rlTitle != null) {
            // The copy constructor keeps only width and height, so margins and RelativeLayout
            // rules set in XML are dropped; only the new top margin remains. Example: a 72 px
            // status bar gives the title a 72 px top margin.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlTitle.getLayoutParams());
            lp.setMargins(0, getStatusBarHeight(), 0, 0);
            rlTitle.setLayoutParams(lp);
        }
        BaseApplication.getInstance().addActivity(this);
    }

    /**
     * Looks up the platform dimension status_bar_height by name and returns 0 if it is missing.
     * Example: 24dp at density 3.0 gives 72 px.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Static form of the same lookup, usable without an XActivity; it logs the result at error
     * level on every call.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        Log.e("getStatusBarHeight",result+"");
        return result;
    }

    /**
     * Resolves the theme's actionBarSize into pixels and returns 0 below API 14. Example: 56dp at
     * density 2.0 gives 112 px.
     */
    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            TypedValue tv = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }


    /**
     * Ignores rootView and binds this activity's own views, keeping the Unbinder for onDestroy.
     */
    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this);
    }

    /**
     * Creates the delegate from context, which onCreate sets, so the first call must come after
     * onCreate has started.
     */
    protected VDelegate getvDelegate() {
        if (vDelegate == null)
            vDelegate = VDelegateBase.create(context);
        return vDelegate;
    }

    /**
     * Creates the presenter on first use and attaches this view if none is attached. If newP
     * returns null, the method returns null and every later call tries newP again.
     */
    protected P getP() {
        if (p == null)
            p = newP();
        if (p != null && !p.hasV())
            p.attachV(this);
        return p;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page session here; the matching onPause call ends it.
        MobclickAgent.onResume(this);
        getvDelegate().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        getvDelegate().pause();
    }

    @Override
    protected void onDestroy() {
        // The order is super first, then the activity is deregistered, the presenter detached,
        // views unbound and the delegate destroyed. If no delegate existed, getvDelegate creates
        // one just to destroy it.
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
        if (getP() != null) getP().detachV();
        KnifeKit.unbind(unbinder);
        getvDelegate().destory();
        // Clearing both fields means any later getP or getvDelegate call builds fresh objects.
        p = null;
        vDelegate = null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A menu is inflated only for a positive id; the default getOptionsMenuId of 0 shows none.
        if (getOptionsMenuId() > 0) {
            getMenuInflater().inflate(getOptionsMenuId(), menu);
        }

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Hands RxLifecycle's activity-bound transformer to callers that only hold the IView
        // interface.
        return this.bindToLifecycle();
    }

    /**
     * 沉浸式状态栏
     */
    private void initImmersionBar() {
        // Only creates the builder; setImmersionBar configures it and calls init().
        mImmersionBar = ImmersionBar.with(this);

    }

    /**
     * Default look is a colorPrimary status bar with dark text. An override must call init() on
     * the builder, or no style is applied.
     */
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();
    }


    public void gotoActivity(Class<?> intentClass) {
        gotoActivity(intentClass, false, (Bundle) null);
    }

    public void gotoActivity(Class<?> intentClass, boolean isfinish) {
        gotoActivity(intentClass, isfinish, (Bundle) null);
    }

    /**
     * Adds bundle as extras only when it is non-null. With isfinish set, this activity finishes
     * after starting the next one, so it leaves the back stack.
     */
    public void gotoActivity(Class<?> intentClass, boolean isfinish, Bundle bundle) {
        Intent intent = new Intent(this, intentClass);
        if (bundle != null)
            intent.putExtras(bundle);
        this.startActivity(intent);
        if (isfinish) {
            mActivity.finish();
        }
    }

    //ARouter跳转
    public void gotoActivity(String path) {
        gotoActivity(path, false);
    }

    public void gotoActivity(String path, boolean isfinish) {
        // Navigates by route path; finishing, when requested, happens right after navigation()
        // returns.
        ARouter.getInstance().build(path).navigation();
        if (isfinish) {
            mActivity.finish();
        }
    }

    //Arouter传值
    public Postcard withValueActivity(String path) {
        return withValueActivity(path, false);
    }

    public Postcard withValueActivity(String path, boolean isfinish) {
        // Returns an unsent Postcard for the caller to add values and call navigation(); with
        // isfinish the activity finishes before that navigation happens.
        Postcard postcard = ARouter.getInstance().build(path);
        if (isfinish) {
            mActivity.finish();
        }
        return postcard;
    }

    //点击空白，隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on finger-down and always passes the event on, so normal touch handling
        // still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * bounds; the strict comparisons count a touch exactly on the edge as outside. Example: a
     * field at (100, 200) sized 300x80 covers x 100–400 and y 200–280, so a touch at (50, 250)
     * returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    //eventbus
    @Override
    public boolean useEventBus() {
        return false;
    }

    // 帐号在其它终端登录时清除登录信息并跳转登录页
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            SPUtils.getInstance("base").put("uid", "");
            SPUtils.getInstance("base").put("access_token", "");
            App.getModel().setAccess_token("");


            ARouter.getInstance().build("/entrance/LoginActivity").withString("type","login").navigation();
        }

    };
    /**
     * Inflates view_empty with no parent, so the layout_ attributes on its root are ignored until
     * the view is added to a container; each call returns a new view.
     */
    protected View empty() {
        return LayoutInflater.from(context).inflate(R.layout.view_empty, null);
    }
}
