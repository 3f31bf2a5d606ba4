/*
 * Shows the battle summary for one match record: a win or loss label, a cut-corner tint, gold and
 * KDA icons and totals for each side, and a member list per side. The record bean is not passed in
 * the fragment arguments. newInstance stores it in the shared MemoryCache map under the key
 * "LOLRecordDetailBean", wrapped in a WeakReference, and initData reads it back by that key.
 * initView must run before initData, because initData writes to every view that initView looks up.
 * onDestroy removes the key for every fragment that reads it.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamInfoAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamCompareBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinImageView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinTextView;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.util.MemoryCache;
import log.Logger;

public class LOLDetailBattleChaosFragment extends BaseFragment {

    /**
     * Views for our side. Each has a matching "there" view below for the opposing side, and
     * initData fills the two sets as mirror images.
     */
    public LOLWinTextView ourResultText;
    public LOLWinImageView ourResultCutCorner;
    public ImageView ourGoldIcon;
    public TextView ourGoldText;
    public ImageView ourKdaIcon;
    public TextView ourKdaText;
    public RecyclerView ourTeamList;

    public LOLWinTextView thereResultText;
    public LOLWinImageView thereResultCutCorner;
    public ImageView thereGoldIcon;
    public TextView thereGoldText;
    public ImageView thereKdaIcon;
    public TextView thereKdaText;
    public RecyclerView thereTeamList;

    /**
     * Created once with the fragment. initData attaches them to the two lists and gives them each
     * side's member list.
     */
    public final LOLTeamInfoAdapter ourAdapter = new LOLTeamInfoAdapter();
    public final LOLTeamInfoAdapter thereAdapter = new LOLTeamInfoAdapter();

    /**
     * Caches the record and returns a fragment with an empty Bundle. The map holds only a
     * WeakReference, so the cache does not keep the bean alive by itself. The key is shared, so a
     * later newInstance call with another bean replaces the entry for every fragment reading it.
     */
    public static LOLDetailBattleChaosFragment newInstance(LOLRecordDetailBean bean) {
        ((Map) MemoryCache.getInstance().holder).put("LOLRecordDetailBean", new WeakReference<>(bean));
        Bundle bundle = new Bundle();
        LOLDetailBattleChaosFragment fragment = new LOLDetailBattleChaosFragment();
        // The bundle carries no values; every piece of data comes from the cache.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_record_detail_content_battle_chaos;
    }

    @Override
    public void initView() {
        ourResultText = findViewById(R.id.lol_record_detail_battle_our_win_result);
        ourResultCutCorner = findViewById(R.id.lol_record_detail_battle_our_win_result_cut_corner);
        ourGoldIcon = findViewById(R.id.lol_record_detail_battle_our_gold_icon);
        ourGoldText = findViewById(R.id.lol_record_detail_battle_our_gold_text);
        ourKdaIcon = findViewById(R.id.lol_record_detail_battle_our_kda_icon);
        ourKdaText = findViewById(R.id.lol_record_detail_battle_our_kda_text);
        ourTeamList = findViewById(R.id.lol_record_detail_battle_our_teams);

        thereResultText = findViewById(R.id.lol_record_detail_battle_there_win_result);
        thereResultCutCorner = findViewById(R.id.lol_record_detail_battle_there_win_result_cut_corner);
        thereGoldIcon = findViewById(R.id.lol_record_detail_battle_there_gold_icon);
        thereGoldText = findViewById(R.id.lol_record_detail_battle_there_gold_text);
        thereKdaIcon = findViewById(R.id.lol_record_detail_battle_there_kda_icon);
        thereKdaText = findViewById(R.id.lol_record_detail_battle_there_kda_text);
        thereTeamList = findViewById(R.id.lol_record_detail_battle_there_teams);
    }

    @Override
    public void initData() {
        // On a null record the method logs and stops before attaching adapters, so both lists stay
        // without adapters and every view keeps its layout default.
        LOLRecordDetailBean bean = (LOLRecordDetailBean) MemoryCache.getInstance().getCached("LOLRecordDetailBean");
        if (bean == null) {
            Logger.log("detail data is null");
            return;
        }

        // Adapters and decorations are attached before the skeleton check, so a placeholder record
        // still gets empty, correctly spaced lists. Each initData call adds another 4-unit
        // VerticalItemDecoration to each list, so repeated calls stack the spacing.
        ourTeamList.setAdapter(ourAdapter);
        ourTeamList.addItemDecoration(new VerticalItemDecoration(getContext(), 4.0F));
        thereTeamList.setAdapter(thereAdapter);
        thereTeamList.addItemDecoration(new VerticalItemDecoration(getContext(), 4.0F));

        // Placeholder records stop here, leaving labels, icons and totals as they are in the
        // layout.
        if (bean.isSkeleton()) {
            return;
        }

        // The match result picks one of two mirror-image branches. The winning side gets the win
        // label, applyWinColor(true, ...), a true win tint and the _win icons, and the other side
        // gets the loss variants. For a lost match, "我方败" goes on our side and "敌方胜" on theirs.
        if (bean.getMatchInfo().isWin()) {
            ourResultText.setText("我方胜");
            ourResultText.applyWinColor(true, false, false);
            ourResultCutCorner.setWinTint(true, false);
            ourGoldIcon.setImageResource(R.mipmap.icon_lol_record_gold_win);
            ourKdaIcon.setImageResource(R.mipmap.icon_lol_record_kda_win);
            thereResultText.setText("敌方败");
            thereResultText.applyWinColor(false, false, false);
            thereResultCutCorner.setWinTint(false, false);
            thereGoldIcon.setImageResource(R.mipmap.icon_lol_record_gold_fail);
            thereKdaIcon.setImageResource(R.mipmap.icon_lol_record_kda_fail);
        } else {
            ourResultText.setText("我方败");
            ourResultText.applyWinColor(false, false, false);
            ourResultCutCorner.setWinTint(false, false);
            ourGoldIcon.setImageResource(R.mipmap.icon_lol_record_gold_fail);
            ourKdaIcon.setImageResource(R.mipmap.icon_lol_record_kda_fail);
            thereResultText.setText("敌方胜");
            thereResultText.applyWinColor(true, false, false);
            thereResultCutCorner.setWinTint(true, false);
            thereGoldIcon.setImageResource(R.mipmap.icon_lol_record_gold_win);
            thereKdaIcon.setImageResource(R.mipmap.icon_lol_record_kda_win);
        }

        // Totals come from each side's compare bean; the member lists come from the record itself.
        LOLTeamCompareBean ourTeam = bean.getOurTeam();
        LOLTeamCompareBean thereTeam = bean.getThereTeam();

        // Gold is shown as the plain number, e.g. 54321 becomes "54321". KDA joins kills, deaths
        // and assists with slashes, e.g. 12, 5 and 20 become "12/5/20".
        ourGoldText.setText(String.valueOf(ourTeam.getTeamGoldEarned()));
        ourKdaText.setText(String.format("%s/%s/%s", ourTeam.getTeamKills(), ourTeam.getTeamDeaths(), ourTeam.getTeamAssists()));
        thereGoldText.setText(String.valueOf(thereTeam.getTeamGoldEarned()));
        thereKdaText.setText(String.format("%s/%s/%s", thereTeam.getTeamKills(), thereTeam.getTeamDeaths(), thereTeam.getTeamAssists()));

        // Our list shows thisInfos and the opposing list shows thatInfos, the same pairing the
        // rank and data fragments use.
        ourAdapter.setData(bean.getThisInfos());
        thereAdapter.setData(bean.getThatInfos());
    }

    /**
     * Removes the shared cache entry when this fragment is destroyed. Sibling fragments reading
     * the same key will then find nothing on their next initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((Map) MemoryCache.getInstance().holder).remove("LOLRecordDetailBean");
    }
}
