/*
 * Shows the popular team list. Each row has a name, a letter grade, a rise or fall marker, and a
 * horizontal strip of hero icons drawn by a nested TFTTeamHeroAdapter. As its starting content,
 * the constructor fills the list with ten placeholder rows of eight placeholder heroes each. On
 * every bind the row builds a fresh hero adapter from the bean's hero list. Placeholder rows get
 * gray styling and no click listener. Real rows get the trend marker, the tier letter, colors for
 * grades S and A, and a click listener built with this outer adapter.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamPopularBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import listener.TeamPopularClickListener;

/**
 * <pre>
 *     desc   : 热门阵容适配器
 * </pre>
 */
public class TFTTeamPopularAdapter extends RecyclerViewAdapter {

    /**
     * Placeholder rows set only the skeleton flag and the hero list, leaving name and tier unset.
     * onBindData styles such rows from the flag alone.
     */
    public TFTTeamPopularAdapter() {
        List<TFTTeamPopularBean> dataList = new ArrayList<>();
        for (int row = 0; row < 10; row++) {
            TFTTeamPopularBean itemData = new TFTTeamPopularBean();
            itemData.setSkeleton(true);
            List<TFTTeamHeroBean> heroList = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                TFTTeamHeroBean tmp = new TFTTeamHeroBean();
                tmp.setSkeleton(true);
                heroList.add(tmp);
            }
            itemData.setHero(heroList);
            dataList.add(itemData);
        }
        setData(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_team_popuplar;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object itemData) {
        TFTTeamPopularBean bean = (TFTTeamPopularBean) itemData;
        View itemContent = holder.findView(R.id.tft_team_popular_item_container);
        RecyclerView recyclerView = holder.findView(R.id.tft_team_popular_item_icons);
        // onBindData runs again each time a holder is reused. The tag marks a RecyclerView that
        // already has its 6.0F spacing decoration; without it, each rebind would add another
        // decoration and the gaps would keep growing.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new HorizontalItemDecoration(recyclerView.getContext(), 6.0F));
            recyclerView.setTag(true);
        }
        // A new hero adapter is built on every bind, so the listener set below always applies to
        // the adapter now on screen.
        RecyclerViewAdapter heroAdapter = new TFTTeamHeroAdapter(bean.getHero());
        recyclerView.setAdapter(heroAdapter);
        // The placeholder branch restyles the trend, name, container and tier views, then returns
        // so none of the data styling below runs.
        if (bean.isSkeleton()) {
            holder.setVisible(R.id.tft_team_popular_item_trend, true);
            holder.setBackgroundResource(R.id.tft_team_popular_item_name, R.drawable.skeleton);
            itemContent.setBackgroundResource(R.drawable.shape_border_ellipse_dark_gray);
            holder.setBackgroundResource(R.id.tft_team_popular_item_tier, R.drawable.shape_border_circle_medium_dark_gray);
            holder.setTextColor(R.id.tft_team_popular_item_tier, 0xFF8E8E8E);
            heroAdapter.setOnItemClickListener(null);
            return;
        }
        // tierUp is tested before tierDown, so a bean with both set shows the up marker.
        holder.setVisible(R.id.tft_team_popular_item_trend, bean.isTierUp() || bean.isTierDown());
        if (bean.isTierUp()) {
            holder.setText(R.id.tft_team_popular_item_trend, "▲");
            holder.setTextColor(R.id.tft_team_popular_item_trend, 0xFF00FBD0);
        } else if (bean.isTierDown()) {
            holder.setText(R.id.tft_team_popular_item_trend, "▼");
            holder.setTextColor(R.id.tft_team_popular_item_trend, 0xFFFF6A9C);
        } else {
            // This branch runs only when the marker was just hidden above. It still replaces the
            // text and clears the color, so a reused view keeps no old arrow.
            holder.setText(R.id.tft_team_popular_item_trend, "☐");
            holder.setTextColor(R.id.tft_team_popular_item_trend, Color.TRANSPARENT);
        }
        // Clears the skeleton background that a reused holder may still carry from a placeholder
        // bind.
        holder.setBackgroundResource(R.id.tft_team_popular_item_name, R.drawable.transparent);
        holder.setText(R.id.tft_team_popular_item_name, bean.getName());
        holder.setBackgroundResource(R.id.tft_team_popular_item_tier, R.drawable.transparent);
        String tier;
        // Tiers 1 to 5 map to the letters S to D. Any other number is shown as its digits; for
        // example, tier 7 becomes "7".
        switch (bean.getTier()) {
            case 1: {
                tier = "S";
                break;
            }
            case 2: {
                tier = "A";
                break;
            }
            case 3: {
                tier = "B";
                break;
            }
            case 4: {
                tier = "C";
                break;
            }
            case 5: {
                tier = "D";
                break;
            }
            default: {
                tier = String.valueOf(bean.getTier());
                break;
            }
        }
        holder.setText(R.id.tft_team_popular_item_tier, tier);
        // Only S and A get their own colors. B, C, D and unmapped numbers all use the same gray as
        // placeholder rows.
        if ("S".equals(tier)) {
            itemContent.setBackgroundResource(R.drawable.shape_border_ellipse_yellow);
            holder.setBackgroundResource(R.id.tft_team_popular_item_tier, R.drawable.shape_border_circle_medium_yellow);
            holder.setTextColor(R.id.tft_team_popular_item_tier, 0xFFFBBC00);
        } else if ("A".equals(tier)) {
            itemContent.setBackgroundResource(R.drawable.shape_border_ellipse_blue);
            holder.setBackgroundResource(R.id.tft_team_popular_item_tier, R.drawable.shape_border_circle_medium_blue);
            holder.setTextColor(R.id.tft_team_popular_item_tier, 0xFF00A8FF);
        } else {
            itemContent.setBackgroundResource(R.drawable.shape_border_ellipse_dark_gray);
            holder.setBackgroundResource(R.id.tft_team_popular_item_tier, R.drawable.shape_border_circle_medium_dark_gray);
            holder.setTextColor(R.id.tft_team_popular_item_tier, 0xFF8E8E8E);
        }
        // Real rows get a listener built with this outer adapter, unlike placeholder rows, whose
        // new hero adapter has none.
        heroAdapter.setOnItemClickListener(new TeamPopularClickListener(this));
    }

}
