/*
 * Shows an image in an ImageView. A null source shows the fallback resource directly, and any
 * other source is passed to the shared ImageLoader with the same fallback id.
 */
package app.helpers;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.github.gzuliyujiang.imageloader.ImageLoader;

import log.Logger;

/**
 * 图片加载助手
 */
public class ImageLoaderHelper {

    /**
     * 加载图片
     *
     * @param imageView  目标 ImageView
     * @param imageUrl   图片地址或资源
     * @param fallbackId 为空时显示、并交给加载器使用的兜底图片资源 ID
     */
    public static void loadImage(ImageView imageView, Object imageUrl, @DrawableRes int fallbackId) {
        // The source is logged before the null check, so null calls are logged too.
        Logger.log("image url: " + imageUrl);
        if (imageUrl == null) {
            imageView.setImageResource(fallbackId);
            return;
        }
        ImageLoader.getInstance().display(imageView, imageUrl, fallbackId);
    }
}
