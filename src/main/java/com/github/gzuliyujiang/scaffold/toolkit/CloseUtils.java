/*
 * Closes a Closeable inside a finally block: null is ignored and any Exception thrown by close is
 * swallowed.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import java.io.Closeable;

public final class CloseUtils {

    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignore) {
        }
    }

}
