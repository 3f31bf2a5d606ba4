/*
 * Image loading on Glide: display loads a url (or any Glide model) into an ImageView with a
 * placeholder that also stands in on failure; clearMemory (main thread) and clearCache (disk,
 * worker thread) empty Glide's caches.
 */
package com.github.gzuliyujiang.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.gzuliyujiang.scaffold.Scaffold;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(@NonNull ImageView imageView, @Nullable Object url, @DrawableRes int placeholder) {
        RequestBuilder<?> builder = Glide.with(imageView).load(url);
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        builder.into(imageView);
    }

    public void clearMemory() {
        Glide.get(context()).clearMemory();
    }

    public void clearCache() {
        Glide.get(context()).clearDiskCache();
    }

    private static Context context() {
        return Scaffold.getApplication();
    }
}
