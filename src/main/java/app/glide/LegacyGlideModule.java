/*
 * Combines both module hooks; GlideModuleLoader creates instances of this type from a class name.
 */
package app.glide;

@Deprecated
public interface LegacyGlideModule extends ComponentModule, OptionsModule {
}
