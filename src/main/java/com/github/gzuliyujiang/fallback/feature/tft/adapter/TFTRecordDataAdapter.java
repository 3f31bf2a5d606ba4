/*
 * Turns one team entry into a fixed list of label and value lines (survival round and time, level,
 * gold left, damage, eliminations, active and inactive traits), all built once in the constructor;
 * binding only puts each line into a text view.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import text.Strings;
import app.text.StringUtils;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTParticipantBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import app.util.DateFormatter;

public class TFTRecordDataAdapter extends RecyclerViewAdapter {

    public TFTRecordDataAdapter(TFTTeamInfoBean teamInfo) {
        // Both teamInfo and its participant are dereferenced without checks, so neither may be
        // null.
        final TFTParticipantBean participant = teamInfo.getParticipant();
        String survivalRound;
        final int lastRound = participant.getLast_round();
        // the first stage has 4 rounds, every later stage has 7
        if (lastRound > 4) {
            // Worked through: round 11 gives ceil(7/7)+1 = 2 and ((11-5)%7)+1 = 7, so 2-7; round
            // 12 gives ceil(8/7)+1 = 3 and (7%7)+1 = 1, so 3-1. The two ints are added before the
            // dash is appended, since concatenation runs left to right.
            survivalRound = (int) Math.ceil((float) (lastRound - 4) / 7) + 1 + "-" + (((lastRound - 4 - 1) % 7) + 1);
        } else {
            // Rounds 1 to 4 read as 1-n; a value of 0 or below would show as 1-0 or a negative
            // number.
            survivalRound = StringUtils.concat("1-", lastRound);
        }
        items.add(Strings.newBuilder("存活回合  ").append(survivalRound).toString());
        // The seconds are rounded up the same way as the game length, so 119.5 shows as 02m00s.
        final int survivalTimeTotal = (int) Math.ceil(participant.getTime_eliminated());
        String survivalTimeMinute = DateFormatter.formatTwoDigits(survivalTimeTotal / 60);
        String survivalTimeSecond = DateFormatter.formatTwoDigits(survivalTimeTotal % 60);
        items.add("存活时长  " + survivalTimeMinute + "m" + survivalTimeSecond + "s");
        items.add(Strings.newBuilder("等级  ").append(participant.getLevel()).toString());
        items.add(Strings.newBuilder("剩余金币  ").append(participant.getGold_left()).toString());
        items.add(Strings.newBuilder("造成玩家伤害  ").append(participant.getTotal_damage_to_players()).toString());
        items.add(Strings.newBuilder("淘汰玩家数  ").append(participant.getPlayers_eliminated()).toString());
        items.add(Strings.newBuilder("激活特质  ").append(teamInfo.getActiveTiers()).toString());
        items.add(Strings.newBuilder("未激活特质  ").append(teamInfo.getInactiveTiers()).toString());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object dataItem) {
        final String text = (String) dataItem;
        holder.setText(R.id.tft_record_data_item_text, text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_record_data;
    }

}
