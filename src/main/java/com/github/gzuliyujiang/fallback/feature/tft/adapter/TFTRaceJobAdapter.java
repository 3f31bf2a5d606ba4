/*
 * Lists traits, each row showing the trait icon, its name and a nested grid of its champions
 * filled by TFTChessInfoAdapter.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRaceJobBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;

import java.util.List;

public class TFTRaceJobAdapter extends RecyclerViewAdapter {

    public TFTRaceJobAdapter(List<TFTRaceJobBean> dataList) {
        setData(dataList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object dataItem) {
        TFTRaceJobBean bean = (TFTRaceJobBean) dataItem;
        ImageLoaderHelper.loadImage((ImageView) holder.findView(R.id.tft_race_job_item_icon), bean.getImage(), R.mipmap.icon_report_image);
        holder.setText(R.id.tft_race_job_item_name, bean.getName());
        RecyclerView chessList = holder.findView(R.id.tft_race_job_item_hero);
        // The tag marks an inner list that already has its grid decoration, so rebinding a
        // recycled row does not add a second one.
        if (chessList.getTag() == null) {
            chessList.addItemDecoration(new GridItemDecoration(chessList.getContext(), 5, 6));
            chessList.setTag(true);
        }
        // A fresh inner adapter is made on each bind, so the grid shows the champions of the row
        // now bound.
        chessList.setAdapter(new TFTChessInfoAdapter(bean.getChessInfos()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_race_job;
    }

}
