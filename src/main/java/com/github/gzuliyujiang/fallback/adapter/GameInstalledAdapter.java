/*
 * Shows installed games as banner slides. The slide at selectedPosition gets a dot and a larger,
 * bold label. The first holder created captures the layout's default text colors. Later binds
 * restore those colors after a skeleton bind has set the text color to 0. setItem swaps one
 * slide's data in the protected list without notifying, so the caller must notify the banner for
 * the change to redraw.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * 已安装游戏Adapter
 */
public class GameInstalledAdapter extends BannerAdapter<GameItemBean, RecyclerViewHolder> {
    /**
     * Index of the highlighted slide, starting at the first one. Binds compare their position with
     * this value, so rows must be rebound after it changes.
     */
    public int selectedPosition = 0;

    /**
     * Captured once, from the first inflated view, and reused for every holder, since every holder
     * inflates the same layout.
     */
    private ColorStateList defaultTextColors;

    public GameInstalledAdapter() {
        super(new ArrayList<>());
    }

    /**
     * Replaces the data of one slide in place (BannerAdapter keeps its list protected).
     */
    public void setItem(int position, GameItemBean item) {
        // Replaces the item at an existing index, so position must be within the current data
        // size.
        mDatas.set(position, item);
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_game_installed, parent, false);
        if (defaultTextColors == null) {
            defaultTextColors = ((TextView) view.findViewById(R.id.game_installed_item_text)).getTextColors();
        }
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, GameItemBean item, int position, int size) {
        holder.setVisible(R.id.game_installed_item_dot, position == selectedPosition);
        if (item.isSkeleton()) {
            holder.setBackgroundResource(R.id.game_installed_item_text, R.drawable.skeleton);
            holder.setText(R.id.game_installed_item_text, "");
            // Color 0 is fully transparent, which hides any text over the skeleton.
            holder.setTextColor(R.id.game_installed_item_text, 0);
        } else {
            holder.setBackgroundResource(R.id.game_installed_item_text, R.drawable.transparent);
            // The next line restores the color list captured in onCreateHolder, undoing the
            // transparent color left by an earlier skeleton bind.
            holder.setText(R.id.game_installed_item_text, item.getAreaServiceName());
            ((TextView) holder.itemView.findViewById(R.id.game_installed_item_text)).setTextColor(defaultTextColors);
        }
        // The selected slide's label uses size 14 and is bold; the others use 11 and regular
        // weight.
        holder.setTextSize(R.id.game_installed_item_text, position == selectedPosition ? 14.0F : 11.0F);
        holder.setBold(R.id.game_installed_item_text, position == selectedPosition);
    }
}
