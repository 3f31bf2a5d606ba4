package cache;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.gzuliyujiang.scaffold.Scaffold;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.util.StorageDirs;
import log.Logger;

/**
 * String cache of server answers kept as one file per key in the app's cache directory, so clearing
 * the cache in the settings also clears it. An entry lives LIFETIME_MILLIS; a logout clears all.
 */
public final class CacheUtil {
    static final long LIFETIME_MILLIS = 5 * 60 * 1000L;

    private static File fileOf(String key) {
        return new File(StorageDirs.getAppCacheDir(Scaffold.getApplication(), "string_cache"), key);
    }

    /**
     * Null when nothing is stored under key.
     */
    @Nullable
    @WorkerThread
    public static synchronized String get(String key) {
        File file = fileOf(key);
        if (!file.isFile() || System.currentTimeMillis() - file.lastModified() > LIFETIME_MILLIS) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    @WorkerThread
    public static synchronized void put(String key, String value) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Forgets every entry, as when the user changes.
     */
    public static synchronized void clear() {
        File dir = fileOf("x").getParentFile(); // "." when there is no cache directory: nothing to forget there
        File[] files = dir != null && "string_cache".equals(dir.getName()) ? dir.listFiles() : null;
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

}
