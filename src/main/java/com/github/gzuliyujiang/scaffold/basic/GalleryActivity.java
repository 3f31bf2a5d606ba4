/*
 * Shows a full-screen, page-by-page preview of a list of image URLs, opening at a chosen index.
 * start packs the list into an intent as one JSON array string plus the index. onSaveState reads
 * both back from a bundle into urlList and index, and initListener hands them to the
 * ImagePreviewer config with this activity as the loader. The previewer then calls loadImage for
 * each page, which delegates to the shared ImageLoader.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui2.StatusBarHelper;

import com.github.gzuliyujiang.imageloader.ImageLoader;
import com.github.gzuliyujiang.scaffold.R;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;
import com.github.gzuliyujiang.scaffold.widget.image.ImagePreviewer;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GalleryActivity extends BaseActivity implements ImagePreviewer.OnLoadImageListener {
    private static final String EXTRA_URL_JSON = "url_json";
    private static final String EXTRA_INDEX = "position";
    public ImagePreviewer imagePreviewer;
    public TitleBar titleBar;
    public int index = 0;
    public List<String> urlList = new ArrayList<>();

    /**
     * The list travels as a single JSON string; for example the list a.png, b.png with index 1
     * becomes the extra ["a.png","b.png"] and the position extra 1.
     */
    public static void start(Context context, List<String> urlList, int index) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(EXTRA_URL_JSON, new JSONArray(urlList).toString());
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // A missing index falls back to 0, the first image; the value is passed on as it is,
        // without a check against the list size.
        index = bundle.getInt(EXTRA_INDEX, 0);
        String urlJson = bundle.getString(EXTRA_URL_JSON, "");
        Logger.log("position=" + index + ",urlJson=" + urlJson);
        if (!TextUtils.isEmpty(urlJson)) {
            try {
                JSONArray jsonArray = new JSONArray(urlJson);
                for (int i = 0, len = jsonArray.length(); i < len; i++) {
                    // Entries are appended in array order, so list positions match the index given
                    // to start; a malformed JSON string is only logged and adds nothing.
                    urlList.add(jsonArray.optString(i));
                }
            } catch (JSONException e) {
                Logger.log(e);
            }
        }
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView() {
        imagePreviewer = findViewById(R.id.gallery_image_previewer);
        titleBar = findViewById(R.id.gallery_title_bar);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, Color.BLACK);
        setNavigationBarColorCompat(this, Color.BLACK);
        addMarginTopEqualStatusBarHeight(titleBar);
        ImagePreviewer.Config config = new ImagePreviewer.Config();
        config.listener = this;
        config.urls = urlList == null ? new ArrayList<String>() : urlList;
        config.position = index;
        // Relies on initView having found imagePreviewer; urlList and index are read as they stand
        // at this call.
        imagePreviewer.setConfig(config);
    }

    @Override
    public void loadImage(@NonNull ImageView imageView, @NonNull String url, int position) {
        ImageLoader.getInstance().display(imageView, url, 0);
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View target) {
        StatusBarHelper.padTopByStatusBar(this, target);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View target) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, target);
    }
}
