/*
 * Feeds a banner carousel with one page per LOL summoner account, starting from an empty list.
 * Each page shows a region logo and label, the solo queue rank text, the display name and the
 * avatar. It also shows a marker that is visible only on the page whose summoner id equals
 * currentSummonerId. The field is read at bind time, so pages already drawn only reflect a new
 * value when they are bound again.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.helpers.ImageLoaderHelper;
import app.helpers.RankIconHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLRankedItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLRankedStatsBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import lol.team.LolTeamPositionHelper;

public class LOLAccountSwitchAdapter extends BannerAdapter<LOLSummonerInfoBean, RecyclerViewHolder> {

    // Summoner id of the account currently in use, marked in the list
    public String currentSummonerId;

    public LOLAccountSwitchAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_lol_account_switch, parent, false));
    }

    @Override
    public void onBindView(RecyclerViewHolder viewHolder, LOLSummonerInfoBean bean, int position, int size) {
        // equalsIgnoreCase matches "tencent", "Tencent" and any other casing. A null region fails
        // the test and takes the else branch, with the other logo and label prefix.
        if ("tencent".equalsIgnoreCase(bean.getRegion())) {
            viewHolder.setImageResource(R.id.lol_account_switch_item_game_logo, R.mipmap.icon_lol_tencent);
            viewHolder.setText(R.id.lol_account_switch_item_region_name, "国服 " + bean.getRegionName());
        } else {
            viewHolder.setImageResource(R.id.lol_account_switch_item_game_logo, R.mipmap.icon_lol_riot);
            viewHolder.setText(R.id.lol_account_switch_item_region_name, "外服 " + bean.getRegionName());
        }
        LOLRankedStatsBean rankedStats = bean.getRankedStats();
        // Both the stats object and its solo entry are null-checked, since either may be missing.
        if (rankedStats != null && rankedStats.getRANKED_SOLO_5x5() != null) {
            // Only the solo/duo queue entry is shown; without it the account is shown as
            // unranked.
            LOLRankedItemBean solo = rankedStats.getRANKED_SOLO_5x5();
            viewHolder.setText(R.id.lol_account_switch_item_rank, RankIconHelper.getRankText(solo.getTier(), solo.getDivision()));
        } else {
            viewHolder.setText(R.id.lol_account_switch_item_rank, "没有段位");
        }
        viewHolder.setText(R.id.lol_account_switch_item_summoner, bean.getDisplayName());
        ImageView avatarView = viewHolder.findView(R.id.lol_account_switch_item_avatar);
        // The avatar URL is built from the profile icon id, and the third argument is the fallback
        // image resource.
        ImageLoaderHelper.loadImage(avatarView, LolTeamPositionHelper.getAvatarUrl(bean.getProfileIconId()), R.mipmap.icon_lol_avatar);
        // TextUtils.equals counts two nulls as equal, so while currentSummonerId is null the
        // marker shows on any account whose summoner id is also null.
        viewHolder.setVisible(R.id.lol_account_switch_item_current, TextUtils.equals(bean.getSummonerId(), currentSummonerId));
    }

}
