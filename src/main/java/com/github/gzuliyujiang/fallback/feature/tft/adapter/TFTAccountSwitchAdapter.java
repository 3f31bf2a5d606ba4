/*
 * Binds one linked game account per banner page: a logo and region label chosen by region, rank
 * text, summoner name, avatar, and a marker on the account whose puuid matches currentPuuid.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.helpers.ImageLoaderHelper;
import app.helpers.RankIconHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import lol.team.LolTeamPositionHelper;

public class TFTAccountSwitchAdapter extends BannerAdapter<TFTBattleItemBean, RecyclerViewHolder> {
    /**
     * Compared with each page's puuid only at bind time, so pages already bound keep their marker
     * until they are bound again.
     */
    public String currentPuuid;

    public TFTAccountSwitchAdapter() {
        // Starts on an empty list; the pages come from data given to the banner adapter later.
        super(new ArrayList<>());
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tft_account_switch, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, TFTBattleItemBean battle, int position, int size) {
        // The region is matched against one fixed value ignoring case; any other region, null
        // included, gets the second logo and label prefix.
        if ("tencent".equalsIgnoreCase(battle.getRegion())) {
            holder.setImageResource(R.id.tft_account_switch_item_game_logo, R.mipmap.icon_lol_tencent);
            holder.setText(R.id.tft_account_switch_item_region_name, "国服 " + battle.getRegionName());
        } else {
            holder.setImageResource(R.id.tft_account_switch_item_game_logo, R.mipmap.icon_lol_riot);
            holder.setText(R.id.tft_account_switch_item_region_name, "外服 " + battle.getRegionName());
        }
        holder.setText(R.id.tft_account_switch_item_rank, RankIconHelper.getRankText(battle.getRankTier(), battle.getRankDivision()));
        holder.setText(R.id.tft_account_switch_item_summoner, battle.getSummonerName());
        ImageLoaderHelper.loadImage((ImageView) holder.findView(R.id.tft_account_switch_item_avatar), LolTeamPositionHelper.getAvatarUrl(battle.getIconId()), R.mipmap.icon_lol_avatar);
        // TextUtils.equals treats two nulls as equal, so a page with no puuid is marked current
        // while currentPuuid is also null.
        holder.setVisible(R.id.tft_account_switch_item_current, TextUtils.equals(battle.getSummonerPuuid(), currentPuuid));
    }
}
