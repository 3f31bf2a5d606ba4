/*
 * Swipeable full-size image pager. setConfig gives the urls, the first page shown and the
 * OnLoadImageListener that loads each page's url into its ImageView.
 */
package com.github.gzuliyujiang.scaffold.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewer extends FrameLayout {
    private final ViewPager2 viewPager;
    /**
     * The default has an empty url list, page 0 and no listener, so the pager shows no pages until
     * setConfig is called.
     */
    private Config config = new Config();

    public ImagePreviewer(@NonNull Context context) {
        this(context, null);
    }

    public ImagePreviewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PageAdapter());
    }

    public void setConfig(@NonNull Config config) {
        this.config = config;
        // The adapter reads the config's fields on each call, so notifyDataSetChanged makes it
        // rebuild from the new config. Changing fields of the same Config object later is not
        // picked up until setConfig is called again.
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The start page is clamped into the list: with 3 urls, position 5 becomes 2 and -1
        // becomes 0. Passing false jumps there without a scroll animation. An empty or null list
        // leaves the current item as it is.
        int count = config.urls == null ? 0 : config.urls.size();
        if (count > 0) {
            viewPager.setCurrentItem(Math.max(0, Math.min(config.position, count - 1)), false);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // bare ImageView.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Loading the image is left entirely to the listener. With no listener set, the page's
            // ImageView is left as it is.
            if (config.listener != null) {
                config.listener.loadImage((ImageView) holder.itemView, config.urls.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            // A null url list counts as no pages, so onBindViewHolder is never reached with it.
            return config.urls == null ? 0 : config.urls.size();
        }
    }

    public static class Config {
        public List<String> urls = new ArrayList<>();
        public int position = 0;
        public OnLoadImageListener listener;
    }

    public interface OnLoadImageListener {
        void loadImage(@NonNull ImageView imageView, @NonNull String url, int position);
    }
}
