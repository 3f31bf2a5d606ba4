/*
 * Reads one entry of a zip archive fully into memory and always closes the archive afterwards.
 */
package app.util;

import androidx.annotation.Nullable;

import com.github.gzuliyujiang.scaffold.toolkit.CloseUtils;
import com.github.gzuliyujiang.scaffold.toolkit.IoUtils;
import log.Logger;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipEntryReader {
    /**
     * 从zip文件中直接读取指定entry的数据，读取后关闭zip文件
     *
     * @param zipFile zip文件
     * @param key     要读取的key
     * @return byte[]
     */
    @Nullable
    public static byte[] readEntry(ZipFile zipFile, String key) {
        try {
            ZipEntry entry = zipFile.getEntry(key);
            // null means the entry is absent; read failures are logged and also return null.
            if (entry == null) {
                return null;
            }
            return IoUtils.readBytes(zipFile.getInputStream(entry));
        } catch (Exception e) {
            Logger.error("unpack from entry exception: " + e);
            return null;
        } finally {
            // This runs on every path, so the ZipFile cannot be used again after the call, even
            // when the entry is missing.
            CloseUtils.closeQuietly(zipFile);
        }
    }
}
