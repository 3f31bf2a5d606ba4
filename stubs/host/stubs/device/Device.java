/*
 * Stand-in for a phone and its user (the start command). Boots the app under Robolectric from the manifest's
 * launcher activity, with the backend stand-in running, then reads one action a line from standard input:
 *   tap <id> [n]         a finger on the middle of the n-th (from 0) view with that id name (or else that text) in the
 *                        front window (a dialog while one shows)
 *   type <id> <text>     put text into that field          enter <id>   press Enter in that field
 *   swipe <id> up|down|left|right   drag a finger over that view (scrolls lists, pull to refresh, load more, pages)
 *   back | wait <ms> | screen | restart (start the app again) | install <package> (a stand-in app) | quit
 *   # a comment (at the start of a line or after a space)
 * After each action it prints the foreground activity, any dialog and the visible texts with their view id names.
 * It does what a device does around the app: draws frames, starts the activities and services the app asks for
 * (intents for other apps are only printed), hands results back, shows toasts, answers permission requests (the
 * user allows). Run from the project dir (the second command reads the actions; see the README):
 *   mvn -q -B test-compile < /dev/null && mvn -q -B exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.device.Device
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVpnService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.BackendServer;

/**
 * Runs twice. The first JVM rebuilds its class path and relaunches itself with device.jvm=child,
 * passing on the two gamescube properties when they are set, then exits with the child's status.
 * The child runs Session through JUnit so that RobolectricTestRunner sets up the app. Session
 * keeps its own back stack of activity controllers and a map of running services keyed by class
 * name. Each action changes views, then settle steps the main looper in 25 ms slices and calls
 * follow, which turns the intents the app recorded with Robolectric into started or stopped
 * components, results, permission answers and printed toasts.
 */
public class Device {

    public static void main(String[] args) throws Exception {
        if (!"child".equals(System.getProperty("device.jvm"))) {
            // Runs itself again in a JVM with the options the tests get from surefire, sharing this console.
            StringBuilder cp = new StringBuilder();
            ClassLoader loader = Device.class.getClassLoader();
            if (loader instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) loader).getURLs()) {
                    cp.append(new File(url.toURI())).append(File.pathSeparator);
                }
            }
            cp.append(System.getProperty("java.class.path"));
            List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                    "-Ddevice.jvm=child", "-Drobolectric.usePreinstrumentedJars=false",
                    "--add-opens", "java.base/java.io=ALL-UNNAMED", "-cp", cp.toString(), Device.class.getName()));
            for (String name : new String[] {"gamescube.data", "gamescube.tokenLifetimeSeconds"}) {
                if (System.getProperty(name) != null) {
                    command.add(1, "-D" + name + "=" + System.getProperty(name));
                }
            }
            System.exit(new ProcessBuilder(command).inheritIO().start().waitFor());
        }
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h720dp", shadows = ShadowVpnServiceBuilder.class)
    public static class Session {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final Map<ActivityController<?>, Intent> startIntents = new HashMap<>();
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        private final Set<Object> answered = new HashSet<>();
        private final Map<String, String> pageTitles = new HashMap<>();
        private Application app;
        private int toasts;
        private int startId;

        @Test
        public void run() throws Exception {
            System.setProperty("gamescube.backend", BackendServer.start());
            // VpnService.prepare gives null here, as if the user had already consented, while a
            // device first shows a consent screen.
            ShadowVpnService.setPrepareResult(null);
            app = RuntimeEnvironment.getApplication();
            // As a phone: a mounted card, free storage, and http headers read in any case (see AndroidHttp).
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // StatFs for this path reports the same fixed counts, 1 << 20 = 1,048,576, for total,
            // free and available blocks, whatever the host's disk holds.
            ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
            AndroidHttp.install();
            try {
                launch();
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                String line;
                while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
                    line = line.replaceFirst("(^|\\s)#.*", "").trim(); // a comment: from a # at the start or after a space
                    if (line.isEmpty()) {
                        continue;
                    }
                    System.out.println("> " + line);
                    try {
                        act(line.split("\\s+", 3));
                    } catch (RuntimeException e) {
                        crash(e);
                    }
                    settle(300);
                    screen();
                }
            } finally {
                BackendServer.stop();
            }
        }

        private void act(String[] a) {
            switch (a[0]) {
                case "tap":
                    tap(find(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0));
                    break;
                case "type":
                    EditText field = (EditText) find(a[1], 0);
                    field.requestFocus();
                    field.setText(a.length > 2 ? a[2] : "");
                    field.setSelection(field.length());
                    break;
                case "enter":
                    View input = find(a[1], 0);
                    input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                    break;
                case "swipe":
                    swipe(find(a[1], 0), a.length > 2 ? a[2] : "up");
                    break;
                case "back":
                    Dialog dialog = topDialog();
                    if (dialog != null) {
                        dialog.onBackPressed();
                    } else if (!stack.isEmpty()) {
                        top().onBackPressed();
                    }
                    break;
                case "wait":
                    settle(Long.parseLong(a[1]));
                    break;
                case "screen":
                    break;
                case "restart":
                    while (!stack.isEmpty()) {
                        close(stack.remove(stack.size() - 1));
                    }
                    launch();
                    break;
                case "install":
                    install(a[1]);
                    break;
                default:
                    System.out.println("actions: tap <id> [n], type <id> <text>, enter <id>, swipe <id> up|down, back, "
                            + "wait <ms>, screen, restart, install <package>, quit");
            }
        }

        // ------------------------------------------------------------------ the host's part

        private void launch() {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle(300);
        }

        /**
         * Lets ms pass on the main looper's clock, in small steps, and as much real time alongside (background work
         * and the app's own readings of the time go by it); after each step does what the system does with what the
         * app asked for.
         */
        private void settle(long ms) {
            long start = System.nanoTime();
            for (long done = 0; done < ms; done += 25) {
                try {
                    Thread.sleep(Math.max(1, done - (System.nanoTime() - start) / 1000000));
                    ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(25));
                    for (View root : roots()) {
                        draw(root);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                } catch (RuntimeException e) {
                    crash(e);
                }
                follow();
            }
        }

        /**
         * Draws a frame of the window, as the screen does (scrolling pagers and drawers move on when drawn).
         */
        private void draw(View root) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // a new frame each time (a drawn-on frame keeps the record of all that was drawn on it)
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }

        private void follow() {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                start(intent);
            }
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                startService(intent);
            }
            while ((intent = shadowOf(app).getNextStoppedService()) != null) {
                stopService(intent.getComponent() == null ? "" : intent.getComponent().getClassName());
            }
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                    stopService(name);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    finish(i);
                }
            }
            if (!stack.isEmpty()) {
                ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
                if (request != null && answered.add(request)) {
                    System.out.println("-> permission asked, allowed: " + Arrays.toString(request.requestedPermissions));
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    // All entries stay 0, which is PackageManager.PERMISSION_GRANTED, so every
                    // permission comes back granted without a prompt. A device shows a dialog and
                    // can answer PERMISSION_DENIED (-1).
                    int[] results = new int[request.requestedPermissions.length];
                    top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
            }
            List<Toast> shown = shadowOf(app).getShownToasts();
            for (; toasts < shown.size(); toasts++) {
                View view = shown.get(toasts).getView();
                System.out.println("toast: " + (view instanceof TextView ? ((TextView) view).getText()
                        : org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            }
        }

        private void start(Intent intent) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo != null) {
                    component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
            }
            // Activities of other packages are never started. They are only printed, and the top
            // activity gets RESULT_CANCELED at once, where a device would open the other app.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("-> outside the app: " + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
                // The user comes straight back: a page waiting for that app's result gets "canceled"
                // (permission requests are answered in settle).
                try {
                    if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                        shadowOf(top()).receiveResult(intent, Activity.RESULT_CANCELED, null);
                    }
                } catch (RuntimeException notForResult) {
                    // it was not started for a result
                }
                return;
            }
            Class<? extends Activity> type;
            int launchMode;
            try {
                type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
            } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                System.out.println("-> no such activity: " + component.getClassName());
                return;
            }
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(stack.remove(stack.size() - 1));
                }
            }
            boolean reuse = launchMode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            int existing = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type) {
                    existing = i;
                }
            }
            // There is a single stack and no separate tasks, so singleTask and singleInstance act
            // only as clear-top within it. A device gives a singleInstance activity a task of its
            // own.
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            if (existing >= 0 && (clearTop || existing == stack.size() - 1) && (reuse || clearTop)) {
                while (stack.size() > existing + 1) {
                    close(stack.remove(stack.size() - 1));
                }
                if (reuse) {
                    System.out.println("-> " + type.getSimpleName() + " (again)");
                    stack.get(existing).newIntent(intent).resume();
                    return;
                }
                close(stack.remove(existing));
            }
            System.out.println("-> " + type.getSimpleName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            try {
                if (below != null) {
                    below.pause();
                }
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                stack.add(controller);
                startIntents.put(controller, intent);
                if (below != null) {
                    below.stop();
                }
            } catch (RuntimeException e) {
                crash(e);
            }
        }

        private void finish(int index) {
            ActivityController<? extends Activity> controller = stack.remove(index);
            Activity activity = controller.get();
            // The result goes only to the activity directly below, and only when the finishing one
            // was on top. A device hands it to the activity that asked for it.
            if (index == stack.size() && index > 0) {
                controller.pause();
                ActivityController<? extends Activity> below = stack.get(index - 1);
                try {
                    shadowOf(below.get()).receiveResult(startIntents.get(controller),
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without asking for a result
                }
                below.restart().resume();
            }
            close(controller);
            if (stack.isEmpty()) {
                System.out.println("-> (the app has no activity left: `restart` starts it again)");
            }
        }

        private void close(ActivityController<? extends Activity> controller) {
            startIntents.remove(controller);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                crash(e);
            }
        }

        private void startService(Intent intent) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            if (name == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("-> service outside the app: " + intent);
                return;
            }
            try {
                ServiceController<? extends Service> controller = services.get(name);
                if (controller == null) {
                    controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, controller);
                    System.out.println("-> service " + controller.get().getClass().getSimpleName());
                }
                controller.withIntent(intent).startCommand(0, ++startId);
            } catch (ClassNotFoundException | RuntimeException e) {
                crash(e);
            }
        }

        private void stopService(String name) {
            ServiceController<? extends Service> controller = services.remove(name);
            if (controller != null) {
                System.out.println("-> service stopped: " + controller.get().getClass().getSimpleName());
                controller.destroy();
            }
        }

        private void install(String packageName) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.versionName = "1.0";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
            System.out.println("-> installed " + packageName);
        }

        private void crash(Throwable e) {
            System.out.println("! " + e);
            StackTraceElement[] trace = e.getStackTrace();
            for (int i = 0; i < Math.min(6, trace.length); i++) {
                System.out.println("!     at " + trace[i]);
            }
        }

        // ------------------------------------------------------------------ the user's eyes and fingers

        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        private Dialog topDialog() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (shown(dialogs.get(i))) {
                    return dialogs.get(i);
                }
            }
            return null;
        }

        /**
         * A dialog is on screen while it shows and its activity is the top one (an activity started above hides it).
         */
        private boolean shown(Dialog dialog) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return dialog.isShowing() && dialog.getWindow() != null
                    && (!(context instanceof Activity) || !stack.isEmpty() && context == top());
        }

        /**
         * The windows on screen, the front one first.
         */
        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (shown(dialog)) {
                    roots.add(0, dialog.getWindow().getDecorView());
                }
            }
            if (!stack.isEmpty()) {
                roots.add(top().getWindow().getDecorView());
            }
            return roots;
        }

        /**
         * A view of the front window (a dialog takes every touch while it shows) with that id name, or else showing
         * that text (for the labels that have no id).
         */
        private View find(String name, int index) {
            List<View> found = new ArrayList<>();
            List<View> roots = roots();
            if (!roots.isEmpty()) {
                collect(roots.get(0), name, found, false);
                if (found.isEmpty()) {
                    collect(roots.get(0), name, found, true);
                }
            }
            if (index >= found.size()) {
                throw new IllegalArgumentException("no view `" + name + "` (" + index + ") on the screen"
                        + (topDialog() == null ? "" : " (a dialog is in front: " + topDialog().getClass().getSimpleName() + ")"));
            }
            return found.get(index);
        }

        private void collect(View view, String name, List<View> found, boolean byText) {
            if (!onScreen(view)) {
                return;
            }
            if (byText ? view instanceof TextView && name.equals(((TextView) view).getText().toString())
                    : name.equals(idName(view))) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), name, found, byText);
                }
            }
        }

        private static boolean onScreen(View view) {
            return view.isShown() && view.getGlobalVisibleRect(new Rect());
        }

        private static String idName(View view) {
            if (view.getId() == View.NO_ID) {
                return "-";
            }
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "-";
            }
        }

        /**
         * A finger put down and lifted at the middle of the view's visible part: whatever is there gets the touch.
         */
        private void tap(View view) {
            Rect visible = new Rect();
            view.getGlobalVisibleRect(visible);
            View root = view.getRootView();
            long downTime = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN,
                    visible.exactCenterX(), visible.exactCenterY(), 0));
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            root.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                    visible.exactCenterX(), visible.exactCenterY(), 0));
        }

        /**
         * Up and down: from the middle of the view over 0.4 of the screen's height; left and right: across 0.6 of
         * the view's width, about its middle.
         */
        private void swipe(View view, String direction) {
            Rect visible = new Rect();
            view.getGlobalVisibleRect(visible);
            View root = view.getRootView();
            float dx = direction.equals("left") ? -0.6f * visible.width() : direction.equals("right") ? 0.6f * visible.width() : 0;
            float dy = dx != 0 ? 0 : root.getHeight() * (direction.equals("down") ? 0.4f : -0.4f);
            float x = visible.exactCenterX() - dx / 2;
            float y = visible.exactCenterY();
            long downTime = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
            // Every swipe is the same fixed gesture: 20 moves 40 ms apart, whatever the view or
            // direction.
            for (int i = 1; i <= 20; i++) {
                // the finger moves for 15 steps and rests before it is lifted (a pull, not a fling)
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(40));
                root.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        x + dx * Math.min(i, 15) / 15, y + dy * Math.min(i, 15) / 15, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                    x + dx, y + dy, 0));
        }

        private void screen() {
            if (stack.isEmpty()) {
                System.out.println("== (home screen)");
                return;
            }
            System.out.println("== " + top().getClass().getSimpleName());
            print(top().getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (shown(dialog)) {
                    System.out.println("== dialog " + dialog.getClass().getSimpleName());
                    print(dialog.getWindow().getDecorView());
                }
            }
        }

        private void print(View view) {
            // The page itself is not rendered. The title comes from a separate fetch of the last
            // loaded address by pageTitle, not from what the web view holds.
            if (view instanceof WebView && view.isShown()) {
                // drawn by the web engine, which Robolectric leaves out (it measures 0 x 0 there)
                String url = shadowOf((WebView) view).getLastLoadedUrl();
                System.out.println("  " + idName(view) + ": [web " + url + "] " + pageTitle(url));
                return;
            }
            if (!onScreen(view)) {
                return;
            }
            String shown = null;
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                String text = field.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? field.getText().toString().replaceAll(".", "•") : field.getText().toString();
                shown = "[field] \"" + text + "\"" + (field.getHint() == null ? "" : " (hint \"" + field.getHint() + "\")");
            } else if (view instanceof CompoundButton || view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String check = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
                shown = check + "\"" + ((TextView) view).getText().toString().replace("\n", "\\n") + "\"";
            } else if (view instanceof ProgressBar && view.getId() != View.NO_ID) {
                shown = ((ProgressBar) view).isIndeterminate() ? "[busy]" : "[progress " + ((ProgressBar) view).getProgress() + "]";
            } else if (view instanceof ImageView && (view.isClickable() || view.hasOnClickListeners())) {
                shown = "[image" + (view.getContentDescription() == null ? "" : " " + view.getContentDescription()) + "]";
            }
            if (shown != null) {
                String name = idName(view);
                for (View parent = view; name.equals("-") && parent.getParent() instanceof View; ) {
                    parent = (View) parent.getParent();
                    name = idName(parent).equals("-") ? "-" : "(in " + idName(parent) + ")";
                }
                System.out.println("  " + name + ": " + shown);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /**
         * The title of a page as the phone's web view would show it (fetched from the address).
         */
        private String pageTitle(String url) {
            if (url == null || !url.startsWith("http")) {
                return "";
            }
            if (!pageTitles.containsKey(url)) {
                String title = "";
                try (InputStream in = new URL(url).openStream()) {
                    Matcher m = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL)
                            .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    title = m.find() ? "\"" + m.group(1).trim() + "\"" : "";
                } catch (Exception e) {
                    title = "(" + e + ")";
                }
                pageTitles.put(url, title);
            }
            return pageTitles.get(url);
        }
    }
}
