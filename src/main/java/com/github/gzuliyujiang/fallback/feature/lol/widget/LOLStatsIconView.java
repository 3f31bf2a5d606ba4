/*
 * Shows a horizontally scrolling row of match-result badges for one player. Each constructor
 * inflates the same layout and caches the badge views in fields. bindStats then reads the player's
 * stats from the team info bean and hides or shows each badge. Most badges compare one stat with a
 * team maximum, while a few use a fixed threshold or an external flag.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;

import log.Logger;

/**
 * 英雄统计界面，战绩上的标识符
 */
public class LOLStatsIconView extends HorizontalScrollView {
    public View tripleKillIcon;
    public View quadraKillIcon;
    public View pentaKillIcon;
    public View carryKingIcon;
    public View goldKingIcon;
    public View tankKingIcon;
    public View assistKingIcon;
    public View killKingIcon;
    public View superGodIcon;
    public View fleeIcon;
    public View turretKillKingIcon;
    public View minionKillKingIcon;

    public LOLStatsIconView(Context context) {
        super(context);
        initViews(context);
    }

    public LOLStatsIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LOLStatsIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates with this view as the root, so the layout's children are attached here and the
     * returned view is this view. The lookups therefore search the new children. Every constructor
     * calls this, so the fields are set before bindStats can run.
     */
    public final void initViews(Context context) {
        setHorizontalScrollBarEnabled(false);
        View view = HorizontalScrollView.inflate(context, R.layout.layout_lol_stats_icon, this);
        tripleKillIcon = view.findViewById(R.id.lol_stats_icon_kill_3);
        quadraKillIcon = view.findViewById(R.id.lol_stats_icon_kill_4);
        pentaKillIcon = view.findViewById(R.id.lol_stats_icon_kill_5);
        carryKingIcon = view.findViewById(R.id.lol_stats_icon_carry_king);
        goldKingIcon = view.findViewById(R.id.lol_stats_icon_gold_king);
        tankKingIcon = view.findViewById(R.id.lol_stats_icon_tank_king);
        assistKingIcon = view.findViewById(R.id.lol_stats_icon_assist_king);
        killKingIcon = view.findViewById(R.id.lol_stats_icon_kill_king);
        superGodIcon = view.findViewById(R.id.lol_stats_icon_super_god);
        fleeIcon = view.findViewById(R.id.lol_stats_icon_flee);
        turretKillKingIcon = view.findViewById(R.id.lol_stats_icon_turret_kill_king);
        minionKillKingIcon = view.findViewById(R.id.lol_stats_icon_minion_kill_king);
    }

    /**
     * 绑定LOL战绩
     *
     * @param infoBean 战绩
     */
    public void bindStats(LOLTeamInfoBean infoBean, boolean dramaSearch) {
        // Skeleton rows return before any badge is touched, so the badges keep whatever visibility
        // they had before.
        if (infoBean.isSkeleton()) {
            return;
        }
        // If an exception is thrown partway through, such as from a missing participant or stats
        // object, it is only logged. Badges set before that point keep their new state and later
        // ones stay unchanged.
        try {
            LOLStatBean statBean = infoBean.getParticipant().getStats();
            setIconVisible(tripleKillIcon, statBean.getTripleKills() > 0);
            setIconVisible(quadraKillIcon, statBean.getQuadraKills() > 0);
            // When dramaSearch is true, the penta badge is hidden whatever the count is.
            if (dramaSearch) {
                setIconVisible(pentaKillIcon, false);
            } else {
                setIconVisible(pentaKillIcon, statBean.getPentaKills() > 0);
            }
            // Each "king" badge needs a positive value equal to the team maximum, so ties show the
            // badge on several players. If every player has 0, the > 0 check keeps the badge
            // hidden even though 0 equals the maximum.
            setIconVisible(carryKingIcon, statBean.getTotalDamageDealtToChampions() > 0
                    && statBean.getTotalDamageDealtToChampions() == infoBean.getMaxDamageDealtToChampion());
            setIconVisible(goldKingIcon, statBean.getGoldEarned() > 0
                    && statBean.getGoldEarned() == infoBean.getMaxGoldEarned());
            setIconVisible(tankKingIcon, statBean.getTotalDamageTaken() > 0
                    && statBean.getTotalDamageTaken() == infoBean.getMaxDamageTaken());
            setIconVisible(assistKingIcon, statBean.getAssists() > 0
                    && statBean.getAssists() == infoBean.getMaxAssists());
            setIconVisible(killKingIcon, statBean.getKills() > 0
                    && statBean.getKills() == infoBean.getMaxKills());
            // Fixed threshold: a largest killing spree of 7 shows the badge and 6 does not.
            setIconVisible(superGodIcon, statBean.getLargestKillingSpree() >= 7);
            // The flee badge is hidden on every bind.
            setIconVisible(fleeIcon, false);
            setIconVisible(turretKillKingIcon, statBean.getTurretKills() > 0
                    && statBean.getTurretKills() == infoBean.getMaxTurretsKilled());
            // Lane and neutral minions are added before comparing. For example, 150 + 30 = 180
            // against a maximum of 180 shows the badge. The OR check hides the badge when both
            // counts are 0.
            setIconVisible(minionKillKingIcon, ((statBean.getTotalMinionsKilled() > 0
                    || statBean.getNeutralMinionsKilled() > 0)
                    && statBean.getTotalMinionsKilled() + statBean.getNeutralMinionsKilled()
                    == infoBean.getMaxMinionsKilled()));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden badges take no space and the visible ones close up in
     * the row.
     */
    public final void setIconVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
