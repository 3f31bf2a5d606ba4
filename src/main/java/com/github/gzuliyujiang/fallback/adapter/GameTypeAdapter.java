/*
 * Lists game categories as selectable text items. It starts with six skeleton beans until real
 * data replaces them through setData.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameTypeBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;

/**
 * 类别
 */
public class GameTypeAdapter extends RecyclerViewAdapter<GameTypeBean> {

    /**
     * Six placeholders are set at construction, so placeholder rows appear before any data is
     * loaded.
     */
    public GameTypeAdapter() {
        ArrayList<GameTypeBean> beans = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            GameTypeBean gameTypeBean = new GameTypeBean();
            gameTypeBean.setSkeleton(true);
            beans.add(gameTypeBean);
        }
        setData(beans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_game_type;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull GameTypeBean typeBean) {
        // Skeleton rows hide the text with a transparent colour over the placeholder drawable.
        // Real rows show the name, in the darker colour when checked.
        if (typeBean.isSkeleton()) {
            holder.setBackgroundResource(R.id.game_type_item_name, R.drawable.skeleton);
            holder.setText(R.id.game_type_item_name, "");
            holder.setTextColor(R.id.game_type_item_name, Color.TRANSPARENT);
        } else {
            holder.setBackgroundResource(R.id.game_type_item_name, R.drawable.transparent);
            holder.setText(R.id.game_type_item_name, typeBean.getName());
            holder.setTextColor(R.id.game_type_item_name, typeBean.isChecked() ? -12105913 : -7434610);
        }
        // Size and selected state follow isChecked for skeleton and real rows alike: 16 when
        // checked, 12 otherwise.
        holder.setTextSize(R.id.game_type_item_name, typeBean.isChecked() ? 16 : 12);
        holder.setSelected(R.id.game_type_item_name, typeBean.isChecked());
    }

}
