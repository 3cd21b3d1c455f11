package com.zenrefen.huichain.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$webview;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxTool;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up utilities, the router and the HTTP client, and keeps the list of live
 * activities (the current one is the last resumed). IM, push and analytics are started by
 * WelcomeActivity after the user accepts the privacy terms.
 */
public class BaseApplication extends Application {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.";

    /**
     * Route index classes registered by hand: ARouter finds them by scanning the APK's dex files,
     * which does not work when the classes are not in a dex (tests on the JVM).
     */
    private static final String[] ROUTE_INDEXES = {
            ROUTES + "ARouter$$Root$$arouterapi",
            ROUTES + "ARouter$$Providers$$arouterapi",
            ROUTES + "ARouter$$Root$$app",
    };

    private static BaseApplication instance;
    /** Whether ARouter was started by an earlier Application of this process. */
    private static boolean routerStarted;

    private final List<Activity> activities = new ArrayList<>();
    private Activity current;

    public static BaseApplication getInstance() {
        return instance;
    }

    /** The activity last resumed, or else the newest one still alive; null when none. */
    public static Activity getCurrentActivity() {
        BaseApplication app = instance;
        if (app == null) {
            return null;
        }
        synchronized (app.activities) {
            if (app.current != null) {
                return app.current;
            }
            return app.activities.isEmpty() ? null : app.activities.get(app.activities.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (activities) {
            if (activity != null && !activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
            if (current == activity) {
                current = null;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new Tracker());
        Utils.init(this);
        initRouter();
        OkGo.getInstance().init(this);
        RxTool.init(this);
    }

    private void initRouter() {
        if (routerStarted) {
            // A second Application in one process (tests create one per test): ARouter still holds
            // the first one as its context. Its destroy() is available in debug mode only.
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        for (String name : ROUTE_INDEXES) {
            registerRouteIndex(name);
        }
        ARouter.init(this);
        routerStarted = true;
        // The component library's webview group, which no root index lists.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$webview());
    }

    /**
     * Hands one index class to ARouter's register-by-plugin entry (what the arouter-register
     * Gradle plugin calls at start-up), which loads it into ARouter's tables.
     */
    private static void registerRouteIndex(String className) {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot register " + className, e);
        }
    }

    /** Keeps the activity list and the current activity up to date. */
    private class Tracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (activities) {
                current = activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    }
}
