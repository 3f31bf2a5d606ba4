/*
 * Resolves an app-specific cache or files directory, choosing external storage when it is mounted
 * and internal storage otherwise, and can return a named subdirectory that is created on demand.
 * Both methods follow the same steps and never return null.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public final class StorageDirs {

    @NonNull
    public static File getAppCacheDir(Context context, @Nullable String child) {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getApplicationContext().getExternalCacheDir();
        } else {
            dir = context.getApplicationContext().getCacheDir();
        }
        // The context can return null here, e.g. when external storage is unavailable; the
        // relative "." file keeps the result non-null.
        if (dir == null) {
            return new File(".");
        }
        if (child == null) {
            return dir;
        }
        File target = new File(dir, child);
        int level = FileUtils.level;
        // mkdirs also creates missing parent directories. Its result is not checked, so callers
        // still get the path when creation fails.
        if (!target.exists()) {
            target.mkdirs();
        }
        return target;
    }

    @NonNull
    public static File getAppFilesDir(Context context, @Nullable String child) {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getApplicationContext().getExternalFilesDir(null);
        } else {
            dir = context.getApplicationContext().getFilesDir();
        }
        if (dir == null) {
            return new File(".");
        }
        if (child == null) {
            return dir;
        }
        File target = new File(dir, child);
        int level = FileUtils.level;
        if (!target.exists()) {
            target.mkdirs();
        }
        return target;
    }

   
}
