/*
 * Lists champion icons for a trait row, each bordered in a colour picked from its price and
 * carrying its title and name as content description, which the tooltip shows.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.fallback.util.TooltipUtils;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.widget.image.BorderImageView;

import java.util.ArrayList;
import java.util.List;

import assets.GameAssetUtils;

public class TFTChessInfoAdapter extends RecyclerViewAdapter {

    public TFTChessInfoAdapter(List<TFTChessInfoBean> beans) {
        List<TFTChessInfoBean> chessInfoBeanList = beans;
        // A null list becomes an empty one, so setData always receives a list.
        if (chessInfoBeanList == null) {
            chessInfoBeanList = new ArrayList<>();
        }
        setData(chessInfoBeanList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object data) {
        TFTChessInfoBean chessInfo = (TFTChessInfoBean) data;
        BorderImageView image = holder.findView(R.id.tft_chess_info_item_image);
        image.setBorderColor(GameAssetUtils.getBorderColorByPrice(chessInfo.getPrice()));
        ImageLoaderHelper.loadImage(image, chessInfo.getImagePath(), R.mipmap.icon_lol_hero_placeholder);
        // String concatenation turns a null title or display name into the text null.
        image.setContentDescription(chessInfo.getTitle() + " " + chessInfo.getDisplayName());
        // clicking the image shows its content description as a tooltip
        TooltipUtils.bindTooltip(image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_chess_info;
    }
}
