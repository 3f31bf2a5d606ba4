// Stand-in for the device's HttpURLConnection: on Android the header map of a response matches names in
// any case (getHeaderFields().get("Content-Length") finds "Content-length"), on the JDK it keeps the
// server's spelling. install() makes http: connections answer as on Android (Aria reads the file length
// that way); everything else is the JDK's connection.
package stubs.device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Differs from the JDK's HttpURLConnection only in getHeaderFields. Every other call overridden
 * here goes to the wrapped JDK connection.
 */
public final class AndroidHttp extends HttpURLConnection {
    private static URL jdkBase;
    private final HttpURLConnection c;

    public static synchronized void install() {
        if (jdkBase != null) {
            return;
        }
        try {
            jdkBase = new URL("http://localhost/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new AndroidHttp(url, (HttpURLConnection) new URL(jdkBase, url.toString()).openConnection());
            }
        });
    }

    private AndroidHttp(URL url, HttpURLConnection c) {
        super(url);
        this.c = c;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        // The JDK returns an unmodifiable map that holds the status line under a null key. This
        // map can be modified, matches names in any case and leaves the null key out, since the
        // comparator cannot compare null.
        Map<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
            if (e.getKey() != null) {
                map.put(e.getKey(), e.getValue());
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- the rest is the JDK connection's

    @Override public void connect() throws IOException { c.connect(); }
    @Override public void disconnect() { c.disconnect(); }
    @Override public boolean usingProxy() { return c.usingProxy(); }
    @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
    @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
    @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
    @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
    @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
    @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
    @Override public InputStream getErrorStream() { return c.getErrorStream(); }
    @Override public URL getURL() { return c.getURL(); }
    @Override public String getRequestMethod() { return c.getRequestMethod(); }
    @Override public void setRequestMethod(String method) throws ProtocolException { c.setRequestMethod(method); }
    @Override public String getRequestProperty(String key) { return c.getRequestProperty(key); }
    @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
    @Override public void setRequestProperty(String key, String value) { c.setRequestProperty(key, value); }
    @Override public void addRequestProperty(String key, String value) { c.addRequestProperty(key, value); }
    @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
    @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
    @Override public int getReadTimeout() { return c.getReadTimeout(); }
    @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
    @Override public boolean getDoInput() { return c.getDoInput(); }
    @Override public void setDoInput(boolean doInput) { c.setDoInput(doInput); }
    @Override public boolean getDoOutput() { return c.getDoOutput(); }
    @Override public void setDoOutput(boolean doOutput) { c.setDoOutput(doOutput); }
    @Override public boolean getUseCaches() { return c.getUseCaches(); }
    @Override public void setUseCaches(boolean useCaches) { c.setUseCaches(useCaches); }
    @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
    @Override public void setInstanceFollowRedirects(boolean follow) { c.setInstanceFollowRedirects(follow); }
    @Override public boolean getAllowUserInteraction() { return c.getAllowUserInteraction(); }
    @Override public void setAllowUserInteraction(boolean allow) { c.setAllowUserInteraction(allow); }
    @Override public long getIfModifiedSince() { return c.getIfModifiedSince(); }
    @Override public void setIfModifiedSince(long since) { c.setIfModifiedSince(since); }
    @Override public void setChunkedStreamingMode(int chunk) { c.setChunkedStreamingMode(chunk); }
    @Override public void setFixedLengthStreamingMode(int length) { c.setFixedLengthStreamingMode(length); }
    @Override public void setFixedLengthStreamingMode(long length) { c.setFixedLengthStreamingMode(length); }
    @Override public String toString() { return c.toString(); }
}
