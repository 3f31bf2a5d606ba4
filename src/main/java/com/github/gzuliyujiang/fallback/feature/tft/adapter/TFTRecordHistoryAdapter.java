/*
 * Lists the player's past matches, one row per match, each with a grid of the player's heroes and
 * a summary of mode, time, lineup value, equipment count, placement and rank. The adapter starts
 * with ten skeleton rows from buildSkeletonList, and onBindData switches each row between a
 * skeleton look and real data by the bean's skeleton flag. Because holders are recycled, the
 * real-data branch clears the skeleton backgrounds to transparent, and both branches set the
 * placement views.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.RankIconHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTRecordHistoryBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.DateFormatter;

import handlers.RecordHistoryTouchListener;

/**
 * <p>
 * 对局记录
 * </p>
 */
public class TFTRecordHistoryAdapter extends RecyclerViewAdapter {

    public TFTRecordHistoryAdapter() {
        setData(buildSkeletonList());
    }

    /**
     * Builds ten placeholder matches, each with ten skeleton heroes; it is public and returns a
     * new list on each call, so a caller can pass it to setData to show the loading state again.
     */
    @NonNull
    public List<TFTRecordHistoryBean> buildSkeletonList() {
        List<TFTRecordHistoryBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TFTRecordHistoryBean data = new TFTRecordHistoryBean();
            data.setSkeleton(true);
            List<TFTTeamHeroBean> heroes = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                TFTTeamHeroBean hero = new TFTTeamHeroBean();
                hero.setSkeleton(true);
                heroes.add(hero);
            }
            data.setMyHero(heroes);
            list.add(data);
        }
        return list;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        TFTRecordHistoryBean data = (TFTRecordHistoryBean) item;
        RecyclerView hero = holder.findView(R.id.tft_record_history_item_heros);
        // A new RecordHistoryTouchListener holding this adapter and the holder is attached on
        // every bind, replacing the previous one, so it matches the row now bound.
        hero.setOnTouchListener(new RecordHistoryTouchListener(this, holder));
        // The tag marks that the grid decoration is already on this nested list, so rebinding a
        // recycled holder does not add it again.
        if (hero.getTag() == null) {
            hero.addItemDecoration(new GridItemDecoration(hero.getContext(), 6, 10));
            hero.setTag(true);
        }
        // The hero adapter is rebuilt per bind from this match's heroes, skeleton heroes included.
        TFTTeamHeroAdapter iconAdapter = new TFTTeamHeroAdapter(data.getMyHero());
        hero.setAdapter(iconAdapter);
        // Skeleton rows get a grey root background, skeleton blocks behind the text views with
        // their text cleared, and the placement as an empty grey circle instead of the first-place
        // view.
        if (data.isSkeleton()) {
            holder.setBackgroundResource(R.id.tft_record_history_item_root, R.drawable.shape_tft_record_history_bg_gray);
            holder.setBackgroundResource(R.id.tft_record_history_item_type, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.tft_record_history_item_time, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.tft_record_history_item_lineup_value, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.tft_record_history_item_equipment_number, R.drawable.skeleton);
            holder.setText(R.id.tft_record_history_item_type, "");
            holder.setText(R.id.tft_record_history_item_time, "");
            holder.setText(R.id.tft_record_history_item_lineup_value, "");
            holder.setText(R.id.tft_record_history_item_equipment_number, "");
            holder.setVisible(R.id.tft_record_history_item_number_one, false);
            holder.setVisible(R.id.tft_record_history_item_number_text, true);
            holder.setBackgroundResource(R.id.tft_record_history_item_number_text, R.drawable.shape_border_circle_medium_dark_gray);
            holder.setText(R.id.tft_record_history_item_number_text, "");
            holder.setText(R.id.tft_record_history_item_rank_text, "");
        } else {
            // Transparent backgrounds replace the skeleton blocks that a recycled holder may still
            // carry.
            holder.setBackgroundResource(R.id.tft_record_history_item_type, R.drawable.transparent);
            holder.setBackgroundResource(R.id.tft_record_history_item_time, R.drawable.transparent);
            holder.setBackgroundResource(R.id.tft_record_history_item_lineup_value, R.drawable.transparent);
            holder.setBackgroundResource(R.id.tft_record_history_item_equipment_number, R.drawable.transparent);
            // The mode label depends on the ranked flag, and the game time is formatted with the
            // pattern "yyyy-MM-dd HH:mm".
            holder.setText(R.id.tft_record_history_item_type, data.getBattleItem().getIsRanked() ? "排位赛" : "匹配赛");
            holder.setText(R.id.tft_record_history_item_time, DateFormatter.format(data.getBattleItem().getGameDatetime(), "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tft_record_history_item_lineup_value, String.valueOf(data.getMyInfo().getLineupValue()));
            holder.setText(R.id.tft_record_history_item_equipment_number, String.valueOf(data.getMyInfo().getEquipmentNumber()));
            // Same placement scheme as the detail rows: place 1 uses the first-place view, places
            // 2 and 3 get fixed digits with their own circle and colour, and any other place, e.g.
            // 7, prints "7" on the dark grey circle.
            switch (data.getMyInfo().getParticipant().getPlacement()) {
                case 1:
                    holder.setVisible(R.id.tft_record_history_item_number_one, true);
                    holder.setVisible(R.id.tft_record_history_item_number_text, false);
                    break;
                case 2:
                    holder.setVisible(R.id.tft_record_history_item_number_one, false);
                    holder.setVisible(R.id.tft_record_history_item_number_text, true);
                    holder.setBackgroundResource(R.id.tft_record_history_item_number_text, R.drawable.shape_border_circle_medium_blue);
                    holder.setText(R.id.tft_record_history_item_number_text, String.valueOf(2));
                    holder.setTextColor(R.id.tft_record_history_item_number_text, 0xFF00A8FF);
                    break;
                case 3:
                    holder.setVisible(R.id.tft_record_history_item_number_one, false);
                    holder.setVisible(R.id.tft_record_history_item_number_text, true);
                    holder.setBackgroundResource(R.id.tft_record_history_item_number_text, R.drawable.shape_border_circle_medium_brown);
                    holder.setText(R.id.tft_record_history_item_number_text, String.valueOf(3));
                    holder.setTextColor(R.id.tft_record_history_item_number_text, 0xFFB46000);
                    break;
                default:
                    holder.setVisible(R.id.tft_record_history_item_number_one, false);
                    holder.setVisible(R.id.tft_record_history_item_number_text, true);
                    holder.setBackgroundResource(R.id.tft_record_history_item_number_text, R.drawable.shape_border_circle_medium_dark_gray);
                    holder.setText(R.id.tft_record_history_item_number_text, String.valueOf(data.getMyInfo().getParticipant().getPlacement()));
                    holder.setTextColor(R.id.tft_record_history_item_number_text, 0xFFC9C9C9);
                    break;
            }
            // Icon and text both come from the helper using the match's tier, the text also using
            // the division; the text background is cleared to drop a skeleton block.
            holder.setImageResource(R.id.tft_record_history_item_rank_icon, RankIconHelper.getRankIcon(data.getBattleItem().getRankTier()));
            holder.setBackgroundResource(R.id.tft_record_history_item_rank_text, R.drawable.transparent);
            holder.setText(R.id.tft_record_history_item_rank_text, RankIconHelper.getRankText(data.getBattleItem().getRankTier(), data.getBattleItem().getRankDivision()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_record_history;
    }

}
