package com.zenrefen.huichain;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.zenrefen.huichain.ui.activity.login.Login2Activity;
import com.zenrefen.huichain.ui.activity.login.LoginActivity;
import com.zenrefen.huichain.util.ClickUtils;

import health.lm.com.network.EasyHttp;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the stand-in backend, started on a free port of this
 * machine for each test class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EmptyFlipperShadow.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("huichain.backend", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** blankj keeps its preference objects across tests: start each test on an empty store. */
    @Before
    public void clearStoredState() throws Exception {
        SPUtils.getInstance("base").clear();
        // ButterKnife re-enables clicks in a task on the main looper, which the test host drops
        // between tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The app's own debounce keeps the clock of an earlier test, whose clicks would hold back
        // this test's.
        for (String clicked : new String[]{"anyAllowed", "anyIdClick"}) {
            Field field = ClickUtils.class.getDeclaredField(clicked);
            field.setAccessible(true);
            field.set(null, false);
        }
        // Screens of earlier tests are never destroyed, so they would stay on the app's bus.
        Field subscriptions = RxBus.class.getDeclaredField("mSubscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(RxBus.getDefault())).clear();
    }

    /** Logs in through the backend's SMS code, from a new login screen. */
    protected static void logInAs(String phone) {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    /** Agrees, requests the code and types the one the backend sent; the shell is started next. */
    protected static void logIn(LoginActivity login, String phone) {
        login.findViewById(R.id.noselect).performClick();
        type(login.findViewById(R.id.et_phone), phone);
        login.findViewById(R.id.tv_get).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Login2Activity code = open(Login2Activity.class);
        type(code.findViewById(R.id.codeView), server.lastCode(phone));
        waitFor(code::isFinishing);
        nextStarted();
    }

    /** Lets the main looper run until the condition holds (network replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(condition, "condition not met in time");
    }

    /** As waitFor, failing with the given message. */
    protected static void waitFor(BooleanSupplier condition, String failure) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(failure);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the app's calls to the backend have all been answered and their replies handled. */
    protected static void settle() {
        waitFor(() -> EasyHttp.getClient().dispatcher().runningCallsCount()
                + EasyHttp.getClient().dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started screen, which must be of the given class, built and shown. */
    protected static <A extends Activity> A open(Class<A> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types into the first EditText inside the given view. */
    protected static void type(View view, String text) {
        if (!typeInto(view, text)) {
            throw new AssertionError("no text field in " + view);
        }
    }

    private static boolean typeInto(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (typeInto(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view of the given type below the given one. */
    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views below the given one, one per line. */
    protected static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collectText(view, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the latest toast, also of blankj's toasts, which carry their own view. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The visible view below the given one whose text is exactly the given one, or null. */
    protected static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the visible views below root show every one of the texts, then for the replies
     * still in flight (a list's next page, a screen's second call), which the next tap would race.
     */
    protected static void waitForText(View root, String... texts) {
        try {
            waitFor(() -> {
                String shown = screenText(root);
                for (String text : texts) {
                    if (!shown.contains(text)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(screenText(root), e);
        }
        settle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
