/*
 * readBytes copies a stream into a byte array in 8 KB chunks until read returns -1.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {

    private IoUtils() {
    }

    /**
     * 读出流的全部字节，读完后关闭流
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return outputStream.toByteArray();
        } finally {
            // The stream is closed in finally even when read throws, and the IOException still
            // reaches the caller.
            CloseUtils.closeQuietly(inputStream);
        }
    }

}
