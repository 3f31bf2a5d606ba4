/*
 * Renders one row per player in a match's lineup: name, rank, placement, lineup value, equipment
 * count, a hero grid, and a foldable panel with three tabs (equipment, data, traits). The
 * constructor fills the adapter with skeleton rows so the list has a layout before real data
 * arrives. onBindData draws the fixed parts and then calls onBindPayload for the fold state and
 * the tab panel, so a full bind and a partial "fold_or_expand" or "switch_tabs" update share the
 * same code. Row state lives on each TFTTeamInfoBean as an expand flag and three tab flags;
 * selectTab writes those flags and asks for a partial rebind.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.RankIconHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTCompanionBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRankedBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTTraitItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.ContextUtils;

import handlers.ExpandTaskRunnable;
import handlers.HeroItemClickListener;

import log.Logger;
import json.JsonParser;

/**
 * <p>
 * 战报列表
 * </p>
 */
public class TFTRecordDetailAdapter extends RecyclerViewAdapter<TFTTeamInfoBean> {

    /**
     * Builds ten placeholder rows, each holding ten skeleton heroes; the third row (index 2) is
     * flagged as the current player so the "me" marker also shows in the loading layout.
     */
    public TFTRecordDetailAdapter() {
        // 加载中显示的骨架占位数据
        List<TFTTeamInfoBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TFTTeamInfoBean data = new TFTTeamInfoBean();
            data.setSkeleton(true);
            data.setMe(i == 2);
            List<TFTTeamHeroBean> heroes = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                TFTTeamHeroBean hero = new TFTTeamHeroBean();
                hero.setSkeleton(true);
                heroes.add(hero);
            }
            data.setHeros(heroes);
            list.add(data);
        }
        setData(list);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull TFTTeamInfoBean item) {
        // The host activity is looked up from the item view and handed to the hero click listener;
        // the cast requires the view to live in a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        RecyclerView recyclerView = holder.findView(R.id.tft_record_detail_item_heros);
        // The tag records that the grid decoration was already added to this nested list; holders
        // are recycled, and without the check every rebind would stack another decoration on the
        // same RecyclerView.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new GridItemDecoration(recyclerView.getContext(), 6, 10));
            recyclerView.setTag(true);
        }
        // A new hero adapter is built on each bind, so the nested grid shows this row's heroes
        // even when the holder last showed another row.
        TFTTeamHeroAdapter adapter = new TFTTeamHeroAdapter(item.getHeros());
        adapter.setOnItemClickListener(new HeroItemClickListener(this, adapter, activity));
        recyclerView.setAdapter(adapter);
        holder.setText(R.id.tft_record_detail_item_name, item.getParticipant().getSummonerName());
        TFTRankedBean tftRanked = item.getParticipant().getTftRankedEntry();
        // A missing ranked entry is replaced by an empty bean so the tier can be read without a
        // null check.
        if (tftRanked == null) {
            tftRanked = new TFTRankedBean();
        }
        String rankTier = tftRanked.getTier();
        if (TextUtils.isEmpty(rankTier)) {
            holder.setVisible(R.id.tft_record_detail_item_rank_icon, false);
            holder.setVisible(R.id.tft_record_detail_item_rank_text, false);
            holder.setVisible(R.id.tft_record_detail_item_rank_icon_none, true);
        } else {
            holder.setImageResource(R.id.tft_record_detail_item_rank_icon, RankIconHelper.getRankIcon(rankTier));
            String rankText = RankIconHelper.getRankText(rankTier, tftRanked.getDivision());
            // Even with a tier, the helper may return the literal "没有段位" text; then isRank is
            // false, both rank views are hidden and the "none" icon is shown instead.
            boolean isRank = !"没有段位".equals(rankText);
            holder.setVisible(R.id.tft_record_detail_item_rank_icon, isRank);
            holder.setVisible(R.id.tft_record_detail_item_rank_text, isRank);
            holder.setText(R.id.tft_record_detail_item_rank_text, rankText);
            holder.setVisible(R.id.tft_record_detail_item_rank_icon_none, !isRank);
        }
        holder.setText(R.id.tft_record_detail_item_lineup_value, String.valueOf(item.getLineupValue()));
        holder.setText(R.id.tft_record_detail_item_equipment_number, String.valueOf(item.getEquipmentNumber()));
        // Every branch sets both the first-place view and the number text, because a recycled
        // holder may still show the other one. Places 2 and 3 get fixed digits with their own
        // circle drawable and opaque ARGB text colour; any other place, e.g. 5, prints "5" in grey
        // on the dark grey circle.
        switch (item.getParticipant().getPlacement()) {
            case 1:
                holder.setVisible(R.id.tft_record_detail_item_number_one, true);
                holder.setVisible(R.id.tft_record_detail_item_number_text, false);
                break;
            case 2:
                holder.setVisible(R.id.tft_record_detail_item_number_one, false);
                holder.setVisible(R.id.tft_record_detail_item_number_text, true);
                holder.setBackgroundResource(R.id.tft_record_detail_item_number_text, R.drawable.shape_border_circle_medium_blue);
                holder.setText(R.id.tft_record_detail_item_number_text, String.valueOf(2));
                holder.setTextColor(R.id.tft_record_detail_item_number_text, 0xFF00A8FF);
                break;
            case 3:
                holder.setVisible(R.id.tft_record_detail_item_number_one, false);
                holder.setVisible(R.id.tft_record_detail_item_number_text, true);
                holder.setBackgroundResource(R.id.tft_record_detail_item_number_text, R.drawable.shape_border_circle_medium_brown);
                holder.setText(R.id.tft_record_detail_item_number_text, String.valueOf(3));
                holder.setTextColor(R.id.tft_record_detail_item_number_text, 0xFFB46000);
                break;
            default:
                holder.setVisible(R.id.tft_record_detail_item_number_one, false);
                holder.setVisible(R.id.tft_record_detail_item_number_text, true);
                holder.setBackgroundResource(R.id.tft_record_detail_item_number_text, R.drawable.shape_border_circle_medium_dark_gray);
                holder.setText(R.id.tft_record_detail_item_number_text, String.valueOf(item.getParticipant().getPlacement()));
                holder.setTextColor(R.id.tft_record_detail_item_number_text, 0xFFC9C9C9);
                break;
        }
        // The fold state, tabs and their lists are bound on every full bind as well as on payload
        // updates, so they match the current row after recycling.
        onBindPayload(holder, item, "fold_or_expand");
        onBindPayload(holder, item, "switch_tabs");
        holder.setVisible(R.id.tft_record_detail_item_me, item.isMe());
        // The fold button and the three tab buttons are registered as child click targets; the
        // flags those clicks change are what onBindPayload draws.
        holder.addOnClickListener(R.id.tft_record_detail_item_unfold);
        holder.addOnClickListener(R.id.tft_record_detail_item_expand_equipment);
        holder.addOnClickListener(R.id.tft_record_detail_item_expand_data);
        holder.addOnClickListener(R.id.tft_record_detail_item_expand_trait);
    }

    /**
     * Picks one of two partial updates by the payload's string form; any other payload leaves the
     * row untouched. "fold_or_expand" redraws the fold button and the expand container, while
     * "switch_tabs" restyles the tab buttons and rebinds the three lists and the pet line.
     */
    @Override
    public void onBindPayload(@NonNull RecyclerViewHolder holder, @NonNull TFTTeamInfoBean item, @NonNull Object payload) {
        if (TextUtils.equals(payload.toString(), "fold_or_expand")) {
            TextView foldExpand = holder.findView(R.id.tft_record_detail_item_unfold);
            if (item.isExpand()) {
                foldExpand.setText("收起");
                ContextUtils.setDrawableEnd(foldExpand, R.drawable.icon_arrow_up);
                holder.setDisplayed(R.id.tft_record_detail_item_expand_container, true);
                // When the row is opened with no tab checked yet, an ExpandTaskRunnable is posted
                // to a Handler on the current thread's Looper instead of being run inline, so it
                // executes after this bind has returned.
                if (!item.isEquipmentChecked() && !item.isDataChecked() && !item.isTraitChecked()) {
                    new Handler().post(new ExpandTaskRunnable(this, holder));
                }
            } else {
                foldExpand.setText("展开");
                ContextUtils.setDrawableEnd(foldExpand, R.drawable.icon_arrow_down);
                holder.setDisplayed(R.id.tft_record_detail_item_expand_container, false);
            }
        } else if (TextUtils.equals(payload.toString(), "switch_tabs")) {
            // Each tab button is styled from its own flag alone: checked gets the yellow filled
            // ellipse with dark yellow text, unchecked the grey bordered ellipse with grey text.
            if (item.isEquipmentChecked()) {
                holder.setBackgroundResource(R.id.tft_record_detail_item_expand_equipment, R.drawable.shape_ellipse_yellow);
                holder.setTextColor(R.id.tft_record_detail_item_expand_equipment, 0xFF977400);
            } else {
                holder.setBackgroundResource(R.id.tft_record_detail_item_expand_equipment, R.drawable.shape_border_ellipse_dark_gray);
                holder.setTextColor(R.id.tft_record_detail_item_expand_equipment, 0xFF707070);
            }
            if (item.isDataChecked()) {
                holder.setBackgroundResource(R.id.tft_record_detail_item_expand_data, R.drawable.shape_ellipse_yellow);
                holder.setTextColor(R.id.tft_record_detail_item_expand_data, 0xFF977400);
            } else {
                holder.setBackgroundResource(R.id.tft_record_detail_item_expand_data, R.drawable.shape_border_ellipse_dark_gray);
                holder.setTextColor(R.id.tft_record_detail_item_expand_data, 0xFF707070);
            }
            if (item.isTraitChecked()) {
                holder.setBackgroundResource(R.id.tft_record_detail_item_expand_trait, R.drawable.shape_ellipse_yellow);
                holder.setTextColor(R.id.tft_record_detail_item_expand_trait, 0xFF977400);
            } else {
                holder.setBackgroundResource(R.id.tft_record_detail_item_expand_trait, R.drawable.shape_border_ellipse_dark_gray);
                holder.setTextColor(R.id.tft_record_detail_item_expand_trait, 0xFF707070);
            }
            bindEquipments(holder, item);
            // Each list gets a new adapter on every tab update even while hidden; only its
            // visibility follows the matching flag, e.g. with the equipment tab checked the data
            // and trait lists are GONE but still rebound.
            RecyclerView dataList = holder.findView(R.id.tft_record_detail_item_data);
            dataList.setVisibility(item.isDataChecked() ? View.VISIBLE : View.GONE);
            if (dataList.getTag() == null) {
                dataList.addItemDecoration(new GridItemDecoration(dataList.getContext(), 16, 14));
                dataList.setTag(true);
            }
            TFTRecordDataAdapter dataAdapter = new TFTRecordDataAdapter(item);
            dataList.setAdapter(dataAdapter);
            TFTCompanionBean companionBean = item.getParticipant().getCompanion();
            // The pet line is shown only when the player has a companion and the data tab is
            // checked; if either fails both views are hidden.
            if (companionBean == null || !item.isDataChecked()) {
                holder.setDisplayed(R.id.tft_record_detail_item_pet_used, false);
                holder.setDisplayed(R.id.tft_record_detail_item_pet_name, false);
            } else {
                holder.setDisplayed(R.id.tft_record_detail_item_pet_used, true);
                holder.setDisplayed(R.id.tft_record_detail_item_pet_name, true);
                // The "&nbsp;" entity in the name is replaced by a plain space, then the level is
                // appended with the star suffix.
                holder.setText(R.id.tft_record_detail_item_pet_name, companionBean.getName().replace("&nbsp;", " ") + companionBean.getLevel() + "星");
            }
            RecyclerView traitsList = holder.findView(R.id.tft_record_detail_item_traits);
            traitsList.setVisibility(item.isTraitChecked() ? View.VISIBLE : View.GONE);
            if (traitsList.getTag() == null) {
                traitsList.addItemDecoration(new VerticalItemDecoration(traitsList.getContext(), 10f));
                traitsList.setTag(true);
            }
            List<TFTTraitItemBean> traits = item.getTraits();
            // A null trait list becomes an empty one so the size check and the trait adapter
            // always get a list.
            if (traits == null) {
                traits = new ArrayList<>();
            }
            Logger.debug("traits: " + JsonParser.getInstance().toJson(traits));
            // The hint needs both conditions: trait tab checked with zero traits shows it, while
            // with the tab unchecked it stays hidden even for an empty list.
            boolean empty = item.isTraitChecked() && traits.size() == 0;
            holder.setDisplayed(R.id.tft_record_detail_item_traits_hint, empty);
            TFTRecordTraitAdapter traitAdapter = new TFTRecordTraitAdapter(traits);
            traitsList.setAdapter(traitAdapter);
        }
    }

    /**
     * Shows the equipment list only under the equipment tab, decorates it once per view, and gives
     * it a new TFTRecordEquipmentAdapter built from the row's heroes, which keeps only heroes that
     * carry equipment.
     */
    public final void bindEquipments(@NonNull RecyclerViewHolder holder, @NonNull TFTTeamInfoBean data) {
        RecyclerView equipments = holder.findView(R.id.tft_record_detail_item_equipments);
        equipments.setVisibility(data.isEquipmentChecked() ? View.VISIBLE : View.GONE);
        if (equipments.getTag() == null) {
            equipments.addItemDecoration(new GridItemDecoration(equipments.getContext(), 8, 6));
            equipments.setTag(true);
        }
        TFTRecordEquipmentAdapter equipmentAdapter = new TFTRecordEquipmentAdapter(data.getHeros());
        equipments.setAdapter(equipmentAdapter);
    }

    /**
     * Makes the equipment tab the only checked tab for the row and sends a "switch_tabs" payload,
     * which matches the tab branch of onBindPayload. The position must be a valid index into
     * items, or List.get throws.
     */
    public void selectTab(int position) {
        TFTTeamInfoBean data = items.get(position);
        data.setEquipmentChecked(true);
        data.setDataChecked(false);
        data.setTraitChecked(false);
        notifyItemChanged(position, "switch_tabs");
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_record_detail;
    }

}
