/*
 * Hook that gives a module the Context, the Glide instance and Glide's Registry so it can register
 * components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

@Deprecated
public interface ComponentModule {
    void registerComponents(@NonNull Context context, @NonNull Glide glide,
                            @NonNull Registry registry);

}
