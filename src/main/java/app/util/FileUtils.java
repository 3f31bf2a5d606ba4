/*
 * File helpers: existence, recursive size and delete, and readable sizes.
 */
package app.util;

import android.os.Build;

import java.io.File;
import java.util.Locale;

public final class FileUtils {
    public static final int level = Build.VERSION.SDK_INT;

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static long getDirSize(File file) {
        // A null or missing file counts as size 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when a directory cannot be read, and such a directory then counts
        // as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // Nothing to delete counts as success.
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // If a child could not be deleted the directory is not empty, so this delete returns
        // false.
        return file.delete();
    }

    /**
     * 1536 gives "1.50KB", 0 gives "0B".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit is TB. unit starts at -1, so
        // one division maps to KB: 5368709120 gives 5.00GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.PRC, "%.2f%s", value, units[unit]);
    }

}
