/*
 * Shows game tags as chips, built either from a comma-separated string or from a ready list. Each
 * item is a String bound into the tag name view.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameTagsAdapter extends RecyclerViewAdapter {

    public GameTagsAdapter(String tagsText) {
        String[] tags;
        // Empty or null text gives no tags. Otherwise "RPG,Action" splits into two tags, and
        // because String.split drops trailing empty pieces, "RPG," yields one.
        if (TextUtils.isEmpty(tagsText)) {
            tags = new String[0];
        } else {
            tags = tagsText.split(",");
        }
        if (tags == null || tags.length == 0) {
            items = new ArrayList<>();
        } else {
            // This appends to the existing items rather than replacing it.
            Collections.addAll(items, tags);
        }
    }

    /**
     * GameRankAdapter uses this form with two empty strings to draw placeholder chips for skeleton
     * rows.
     */
    public GameTagsAdapter(List<String> tags) {
        setData(tags);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_game_tags;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object rawItem) {
        String item = (String) rawItem;
        holder.setText(R.id.game_tag_name, item);
    }

}
