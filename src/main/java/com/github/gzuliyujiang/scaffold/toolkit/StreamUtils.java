/*
 * readString reads the whole stream through IoUtils.readBytes, which also closes it, and decodes
 * the bytes with the given charset.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class StreamUtils {

    private StreamUtils() {
    }

    public static String readString(InputStream inputStream, Charset charset) throws IOException {
        return new String(IoUtils.readBytes(inputStream), charset);
    }

}
