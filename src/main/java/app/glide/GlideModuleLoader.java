/*
 * Creates a module from its fully qualified class name through its no-arg constructor. Each
 * reflection failure becomes an unchecked exception that keeps the cause. An instance that does
 * not implement LegacyGlideModule is rejected, and its toString text goes into the message.
 */
package app.glide;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    public static LegacyGlideModule loadModule(String name) {
        Class<?> moduleClazz = null;
        try {
            moduleClazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as IllegalArgumentException, while construction failures
            // become RuntimeException.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module = null;
        try {
            module = moduleClazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(moduleClazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClazz, e);
        }

        // throwInstantiationError always throws, so module is non-null here; this check only
        // rejects the wrong type.
        if (!(module instanceof LegacyGlideModule)) {
            throw new RuntimeException(
                    StringConcat.concat("Expected instanceof GlideModule, but found: ", module));
        }

        return (LegacyGlideModule) module;
    }

    public static void throwInstantiationError(Class<?> moduleClazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for "
                + moduleClazz, e);
    }
 
}
