// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2:rxpermissions): not served by the
// registry here. Real behaviour through the Activity's checkSelfPermission / requestPermissions.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions. Each request checks the permissions when subscribed: if all are
 * granted the answer comes at once; otherwise the missing ones are requested from the Activity and
 * the answer is read when the Activity resumes after the system dialog (checkSelfPermission and
 * shouldShowRequestPermissionRationale at that moment). In a Robolectric test: grant with
 * shadowOf(application).grantPermissions(...) before the click, or after it and then pause/resume
 * the activity.
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return ask(permissions).map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** One Permission per requested permission, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        return ask(permissions).flatMapIterable(list -> list);
    }

    /**
     * One Permission for all: named by the joined names, granted when all are, and showing a
     * rationale when any refused one does.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return ask(permissions).map(list -> {
            boolean granted = true;
            boolean rationale = false;
            List<String> names = new ArrayList<>();
            for (Permission p : list) {
                names.add(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(TextUtils.join(", ", names), granted, rationale);
        });
    }

    private Observable<List<Permission>> ask(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(current(permissions));
                emitter.onComplete();
                return;
            }
            Application app = mActivity.getApplication();
            Application.ActivityLifecycleCallbacks watcher = new ResumeWatcher(mActivity) {
                @Override
                void onAnswer(boolean destroyed) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    if (emitter.isDisposed()) {
                        return;
                    }
                    if (!destroyed) {
                        emitter.onNext(current(permissions));
                    }
                    emitter.onComplete();
                }
            };
            app.registerActivityLifecycleCallbacks(watcher);
            emitter.setCancellable(() -> app.unregisterActivityLifecycleCallbacks(watcher));
            mActivity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        });
    }

    private List<Permission> current(String... permissions) {
        List<Permission> list = new ArrayList<>();
        for (String p : permissions) {
            boolean granted = isGranted(p);
            list.add(new Permission(p, granted, !granted && mActivity.shouldShowRequestPermissionRationale(p)));
        }
        return list;
    }

    /** Waits for the next resume (the answer) or the destruction of one activity. */
    private abstract static class ResumeWatcher implements Application.ActivityLifecycleCallbacks {
        private final Activity mTarget;

        ResumeWatcher(Activity target) {
            mTarget = target;
        }

        abstract void onAnswer(boolean destroyed);

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == mTarget) {
                onAnswer(false);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == mTarget) {
                onAnswer(true);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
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
    }
}
