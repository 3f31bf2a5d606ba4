/*
 * A process-wide singleton around one Gson instance that turns objects into JSON text and back, by
 * Class or by a generic Type.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 解析，基于 Gson
 */
public final class JsonParser {
    /**
     * Declared volatile so that the double-checked lock in getInstance gives other threads a fully
     * built instance.
     */
    private static volatile JsonParser instance;
    private final Gson gson = new Gson();

    private JsonParser() {
    }

    public static JsonParser getInstance() {
        // The unsynchronised first check keeps later calls lock-free. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (JsonParser.class) {
                if (instance == null) {
                    instance = new JsonParser();
                }
            }
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic targets such as a list of beans, whose element type a Class
     * object can't carry.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

}
