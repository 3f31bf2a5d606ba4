/*
 * Base class for the account screen tests: each test gets a BackendServer whose address goes into
 * the gamescube.backend property, and teardown stops it, clears the property and calls
 * Leftovers.clear. Static helpers log in without any screen, poll a condition while draining the
 * main looper, advance Robolectric's clock so delayed toasts appear, and drive views by id.
 * started drains the app's queue of started activities to find one of a given class, and open
 * builds and sets up an activity from an intent.
 */
package com.github.gzuliyujiang.fallback.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.github.gzuliyujiang.fallback.repository.backend.LoginByPasswordApi;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.Leftovers;
import app.repository.UserSession;
import stubs.server.BackendServer;

/**
 * Account jobs against the backend stand-in: a fresh server per test, and the waits the app's
 * background tasks (executor, then the main looper) need.
 */
public abstract class AccountTestBase {
    Application app;

    @Before
    public void startBackend() throws Exception {
        System.setProperty("gamescube.backend", BackendServer.start());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
        System.clearProperty("gamescube.backend");
        Leftovers.clear();
    }

    public static void login(String phone, String password) throws Exception {
        LoginByPasswordApi api = new LoginByPasswordApi();
        api.setCountryCode("+86");
        api.setUserphone(phone);
        api.setPassword(password);
        UserSession.handleLoginResult(api);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 20 seconds of wall time; each round sleeps 20 ms so background threads
        // can progress, then runs the main-looper work they posted before the condition is checked
        // again.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The toast shown last, after ToastUtils' 200 ms delay. */
    static String toast() {
        // Advancing 300 ms of looper time covers the 200 ms delay with room to spare; the result
        // is null when no toast has been shown yet.
        idle(300);
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the app to start an activity of the class, and returns its intent. */
    Intent started(Class<? extends Activity> cls) throws InterruptedException {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Every queued start is consumed, not just up to the first match, and a later match
            // overwrites an earlier one, so found ends up with the last matching intent while
            // starts of other classes are thrown away.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume; idling afterward runs the
        // main-looper work posted during those steps.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
