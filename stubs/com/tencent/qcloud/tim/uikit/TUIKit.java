// Stand-in for the Tencent TUIKit (IM SDK is native, not usable on the JVM): init, login and
// IM event listeners, backed by the in-memory V2TIMManager and ConversationStore.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationStore;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static Context sAppContext;
    private static final List<IMEventListener> sListeners = new ArrayList<>();

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TUIKitConfigs.setConfigs(configs);
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    /** The context given to init, else the running application. */
    public static Context getAppContext() {
        if (sAppContext == null) {
            try {
                sAppContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
                // no application running
            }
        }
        return sAppContext;
    }

    /**
     * Logs the user in: records the user and the signature (GeneralConfig.getUserSig), then calls
     * onSuccess(null) on the main thread; onError when userId is empty.
     */
    public static void login(final String userId, final String userSig, final IUIKitCallBack callBack) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getConfigs().getGeneralConfig().setUserSig(userSig);
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }

    /** Adds the listener once (adding the same instance again does nothing). */
    public static void addIMEventListener(IMEventListener listener) {
        synchronized (sListeners) {
            if (listener != null && !sListeners.contains(listener)) {
                sListeners.add(listener);
            }
        }
    }

    /**
     * Test hook: the account was logged in elsewhere. Logs this device out and calls
     * onForceOffline() on every registered listener, on the main thread (at once when called on
     * it, else posted).
     */
    public static void simulateForceOffline() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getInstance().logout(null);
                getConfigs().getGeneralConfig().setUserSig(null);
                List<IMEventListener> copy;
                synchronized (sListeners) {
                    copy = new ArrayList<>(sListeners);
                }
                for (IMEventListener l : copy) {
                    l.onForceOffline();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Test hook: forgets the login, groups, conversations, messages and listeners. */
    public static void resetForTests() {
        V2TIMManager.getInstance().reset();
        ConversationStore.getInstance().clear();
        TUIKitConfigs.setConfigs(new TUIKitConfigs());
        synchronized (sListeners) {
            sListeners.clear();
        }
    }
}
