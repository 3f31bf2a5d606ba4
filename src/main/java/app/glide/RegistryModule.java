/*
 * Supplies an empty registerComponents, so a subclass that registers nothing needs no override;
 * AbstractGlideModule extends it.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

public abstract class RegistryModule implements ComponentModule {

    @Override 
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Default empty impl.
    }
}
