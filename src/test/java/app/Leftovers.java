package app;

import android.view.WindowManagerGlobal;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.database.AppDatabase;

import org.robolectric.util.ReflectionHelpers;

/**
 * What a test leaves in singletons that outlive its app (each test gets a new app in the same JVM): its windows,
 * the receivers its screens registered, its app's database. Each test class clears them in @After.
 */
public final class Leftovers {

    private Leftovers() {
    }

    public static void clear() {
        // off the screen: answers to its background work that come later lay nothing out
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        // the next app gets its own broadcast manager, so these screens hear no more broadcasts
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        AppDatabase.instance = null;
    }
}
