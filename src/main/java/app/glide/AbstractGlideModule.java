/*
 * Base module that gives both hook methods empty defaults, so subclasses override only the hooks
 * they need.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractGlideModule extends RegistryModule implements OptionsModule {

    /**
     * Always reports manifest parsing as enabled.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Default empty impl.
    }
}
