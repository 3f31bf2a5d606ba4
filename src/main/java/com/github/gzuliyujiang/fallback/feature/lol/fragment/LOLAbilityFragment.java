/*
 * Shows a summoner's profile header, solo-queue rank, up to six mastered champions and a marker on
 * a map for the position those champions suggest. initListener wires the views, fills the header
 * from the account saved as JSON in a key-value store, then calls loadSummonerData;
 * pull-to-refresh and account switching call it again. loadSummonerData builds a LOLAbilityBean on
 * a background task from repository lists and hands it to onComplete, which stores it in the
 * ability field and updates the header, hero list, position text and map layer. The ability and
 * summonerId fields carry state between these steps, and the switch-account button needs ability
 * from at least one successful load.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import text.Strings;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoaderHelper;
import app.helpers.RankIconHelper;
import app.repository.LOLRepository;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLAccountSwitchActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLMyHeroAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.LOLAbilityBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionMasteryBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionInfoV2Bean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionListV2Bean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLRankedItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLRankedStatsBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.ls.widgets.map.MapWidget;
import com.ls.widgets.map.interfaces.Layer;
import com.ls.widgets.map.model.MapLayer;
import com.ls.widgets.map.model.MapObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import log.Logger;

import app.ui.listener.DebugLog;

import app.lol.sort.MasteryComparator;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import util.CipherUtils;
import app.util.ToastUtils;

import lol.team.LolTeamPositionHelper;

import json.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LOLAbilityFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {
    public static final int DEFAULT_VALUE;
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public ImageView avatar;
    public TextView summonerName;
    public TextView regionName;
    public View switchAccountView;
    public ImageView rankSoloIcon;
    public TextView rankSoloText;
    public TextView winRateText;
    public TextView totalTimesText;
    public TextView masteryValue;
    public RecyclerView heroList;

    public ViewGroup mapContainer;
    public MapWidget mapWidget;
    /**
     * Result of the last successful load, set only in onComplete; it stays null until then, which
     * is why onClick refuses to open the account switcher before it is set.
     */
    public LOLAbilityBean ability;
    /**
     * Id the next load asks for; onComplete overwrites it with the id of the account actually
     * chosen, which is the first listed account when the requested id is not in the list.
     */
    public String summonerId;
    /**
     * Attached in initListener and given the mastery list on each successful load.
     */
    public final LOLMyHeroAdapter adapter = new LOLMyHeroAdapter();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_ability;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.lol_ability_refresh);
        statusLayout = findViewById(R.id.lol_ability_status);
        avatar = findViewById(R.id.lol_ability_header_avatar);
        summonerName = findViewById(R.id.lol_ability_header_summoner_name);
        regionName = findViewById(R.id.lol_ability_header_region_name);
        switchAccountView = findViewById(R.id.lol_ability_header_switch_account);
        rankSoloIcon = findViewById(R.id.lol_ability_rank_solo_icon);
        rankSoloText = findViewById(R.id.lol_ability_rank_solo_text);
        winRateText = findViewById(R.id.lol_ability_rank_solo_win_rate);
        totalTimesText = findViewById(R.id.lol_ability_rank_solo_total_times);
        mapContainer = findViewById(R.id.lol_ability_position_map_container);
        masteryValue = findViewById(R.id.lol_ability_position_mastery_value);
        heroList = findViewById(R.id.lol_ability_hero);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        switchAccountView.setOnClickListener(this);
        heroList.addItemDecoration(new GridItemDecoration(getContext(), 8, 8));
        heroList.setAdapter(adapter);
        Context context = getContext();
        Bitmap mapBitmap = null;
        try {
            // The decode acts as a gate: when it fails with OutOfMemoryError, no MapWidget is
            // created and mapWidget stays null, a case onComplete checks before touching the map.
            mapBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_lol_map);
        } catch (OutOfMemoryError e) {
            Logger.error(e);
        }
        if (mapBitmap != null) {
            mapWidget = new MapWidget(getContext(), "", 11);
            mapWidget.setZoomButtonsVisible(false);
            // Zoom is pinned between levels 10 and 11, matching the 11 given to the constructor.
            mapWidget.setMinZoomLevel(10);
            mapWidget.setMaxZoomLevel(11);
            mapContainer.addView(mapWidget);
        } else {
            Logger.warn("lol map bitmap is null");
        }
        Application application = Scaffold.getApplication();
        KeyValueStore store;
        try {
            // 检测 MMKV 是否可用
            Class.forName(MMKV.class.getName());
            store = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            store = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        String json = store.getString(CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account")), "");
        LOLSummonerInfoBean currentAccount;
        // The short-circuit skips parsing for empty JSON, and both empty JSON and a null parse
        // result give a blank bean, so updateSummonerHeader always gets a non-null account here.
        if (TextUtils.isEmpty(json) || (currentAccount = JsonParser.getInstance().fromJson(json, LOLSummonerInfoBean.class)) == null) {
            currentAccount = new LOLSummonerInfoBean();
        }
        // The header shows the saved account at once, before the background load finishes and
        // overwrites it.
        updateSummonerHeader(currentAccount);
        // Passing null makes loadSummonerData read the saved account id again.
        loadSummonerData(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        // onComplete calls finishRefresh, which ends the pull-to-refresh animation whether the
        // load succeeded or failed.
        loadSummonerData(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lol_ability_header_switch_account) {
            // ability supplies both the account list and the current id below, so the switcher
            // cannot open without it.
            if (ability == null) {
                ToastUtils.show("还没有获取到召唤师信息");
                return;
            }
            LOLAccountSwitchActivity.startForResult((BaseActivity) getHostActivity(), ability.getAccountList(), ability.getCurrentAccount().getSummonerId(), new Consumer<LOLSummonerInfoBean>() {
                @Override
                public void accept(LOLSummonerInfoBean infoBean) {
                    // A null result only shows a toast and leaves the stored account, header and
                    // list unchanged.
                    if (infoBean == null) {
                        ToastUtils.show("");
                        return;
                    }
                    // 切换到顶部避免切换后仍在中部或底部
                    heroList.scrollToPosition(0);
                    Application application = Scaffold.getApplication();
                    KeyValueStore store;
                    try {
                        Class.forName(MMKV.class.getName());
                        store = new MmkvKeyValueStore(application, "SP.DEFAULT");
                    } catch (Throwable e) {
                        store = new PrefsKeyValueStore(application, "SP.DEFAULT");
                    }
                    // Saving before reloading means later refreshes, which pass null and read the
                    // store, keep the newly chosen account.
                    store.setString(CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account")), JsonParser.getInstance().toJson(infoBean));
                    // Keeps ability in step so that opening the switcher again before the reload
                    // finishes marks the new account as current.
                    ability.setCurrentAccount(infoBean);
                    updateSummonerHeader(infoBean);
                    // An explicit id skips the store read inside loadSummonerData.
                    loadSummonerData(infoBean.getSummonerId());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static cache is cleared and then set to null, so anything reading
        // LOLRepository.summonerInfoCache after this must handle null.
        if (LOLRepository.summonerInfoCache != null) {
            LOLRepository.summonerInfoCache.clear();
            LOLRepository.summonerInfoCache = null;
        }
    }

    public final void loadSummonerData(String targetSummonerId) {
        // Null means use the saved account; a blank bean from missing or unparsable JSON supplies
        // whatever id it holds by default.
        if (targetSummonerId == null) {
            Application application = Scaffold.getApplication();
            KeyValueStore store;
            try {
                Class.forName(MMKV.class.getName());
                store = new MmkvKeyValueStore(application, "SP.DEFAULT");
            } catch (Throwable e) {
                store = new PrefsKeyValueStore(application, "SP.DEFAULT");
            }
            String json = store.getString(CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account")), "");
            LOLSummonerInfoBean currentAccount;
            if (TextUtils.isEmpty(json) || (currentAccount = JsonParser.getInstance().fromJson(json, LOLSummonerInfoBean.class)) == null) {
                currentAccount = new LOLSummonerInfoBean();
            }
            targetSummonerId = currentAccount.getSummonerId();
        }
        summonerId = targetSummonerId;
        // Loading shows until onComplete switches the layout to content, empty or error.
        statusLayout.showLoading(true);
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                // Reads the field when the task runs, so a later load that changes summonerId does
                // not alter this one's target.
                String displaySummonerId = summonerId;
                LOLAbilityBean ability = new LOLAbilityBean();
                List<LOLSummonerInfoBean> summonerInfoList = LOLRepository.getSummonerList();
                ability.setAccountList(summonerInfoList);
                // Defaults to the first account; get(0) throws IndexOutOfBoundsException if the
                // repository returns no accounts.
                LOLSummonerInfoBean currentAccount = summonerInfoList.get(0);
                for (LOLSummonerInfoBean summoner : summonerInfoList) {
                    // TextUtils.equals is null-safe, so a null target id matches only an account
                    // whose id is also null.
                    if (TextUtils.equals(displaySummonerId, summoner.getSummonerId())) {
                        currentAccount = summoner;
                        break;
                    }
                }
                ability.setCurrentAccount(currentAccount);

                List<LOLChampionMasteryBean> masteryList = new ArrayList<>();
                List<LOLChampionMasteryBean> totalMastery = currentAccount.getChampionMastery();
                if (totalMastery == null) {
                    totalMastery = new ArrayList<>();
                }
                int size = totalMastery.size();
                DebugLog.log("擅长的英雄个数：", size);
                // 取擅长的最多6个英雄
                if (size > 6) {
                    masteryList.addAll(totalMastery.subList(0, 6));
                } else {
                    masteryList.addAll(totalMastery);
                }
                // addAll has already copied the entries, so clearing the list returned by
                // getChampionMastery leaves masteryList intact.
                totalMastery.clear();
                Collections.sort(masteryList, new MasteryComparator());

                List<LOLChampionBean> championList = LOLRepository.getChampionList();
                // Linear search per mastery; a mastery with no matching champion id is left
                // without a champion set.
                for (LOLChampionMasteryBean mastery : masteryList) {
                    for (LOLChampionBean champion : championList) {
                        if (TextUtils.equals(champion.getChampionId(), mastery.getChampionId())) {
                            mastery.setChampion(champion);
                            break;
                        }
                    }
                }
                ability.setMasteryList(masteryList);

                List<LOLPositionListV2Bean> rateList = LOLRepository.getPositionList();
                Map<String, Integer> positionCountMap = new ArrayMap<>();
                // Seeds keys "1" to "4" with zero so they are always present; any other position
                // type enters with a count of 1 the first time it is seen.
                for (int i = 1; i < 5; i++) {
                    positionCountMap.put(String.valueOf(i), 0);
                }
                // Each mastered champion adds one to every position listed in its first matching
                // rate entry; for example champion A listing "1" and "2" plus champion B listing
                // "2" gives "1"=1 and "2"=2, so "2" is selected.
                for (LOLChampionMasteryBean best : masteryList) {
                    for (LOLPositionListV2Bean rate : rateList) {
                        final String championId = best.getChampionId();
                        if (TextUtils.equals(rate.getChampionId(), championId)) {
                            List<LOLPositionInfoV2Bean> positions = rate.getPositionInfo();
                            if (positions == null) {
                                positions = new ArrayList<>();
                            }
                            for (LOLPositionInfoV2Bean position : positions) {
                                String pos = position.getPositionType();
                                Integer count = positionCountMap.get(pos);
                                // A key missing from the map starts at 1 rather than 0 plus one.
                                if (count == null) {
                                    count = 1;
                                } else {
                                    count += 1;
                                }
                                positionCountMap.put(pos, count);
                                Logger.debug("擅长的英雄位置概率：championId=%s, positionType=%s, num=%s", championId, pos, count);
                            }
                            break;
                        }
                    }
                }
                Logger.warn("擅长的英雄在每个位置概率数：" + JsonParser.getInstance().toJson(positionCountMap));
                // The strict comparison keeps the earlier entry on a tie, and when every count is
                // zero selected stays empty, so onComplete places no marker.
                String selected = "";
                int max = 0;
                for (Map.Entry<String, Integer> entry : positionCountMap.entrySet()) {
                    final Integer value = entry.getValue();
                    if (value != null && value > max) {
                        selected = entry.getKey();
                        max = value;
                    }
                }
                ability.setMasteryPositionType(selected);
                return ability;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // Called first so the refresh indicator stops on both the success and the error
                // path.
                refreshLayout.finishRefresh();
                if (result.isSuccess()) {
                    ability = (LOLAbilityBean) result.data;
                    LOLSummonerInfoBean summonerInfo = ability.getCurrentAccount();
                    // Aligns the field with the account the task actually used, which may differ
                    // from the one requested.
                    summonerId = summonerInfo.getSummonerId();
                    updateSummonerHeader(summonerInfo);

                    List<LOLChampionMasteryBean> masteryList = ability.getMasteryList();
                    // With no masteries, the empty state is shown and the position text, map layer
                    // and adapter keep what the previous load set.
                    if (masteryList != null && masteryList.size() > 0) {
                        statusLayout.showContent();
                        masteryValue.setText(LolTeamPositionHelper.getPositionName(ability.getMasteryPositionType()));
                        if (mapWidget == null) {
                            Logger.warn("mapWidget is null");
                        } else {
                            // A refresh or account switch reuses the layer of the first load and
                            // clears its old marker.
                            MapLayer mapLayer = mapWidget.getLayer(202108221826L);
                            if (mapLayer == null) {
                                mapLayer = mapWidget.createLayer(202108221826L);
                            } else {
                                mapLayer.clearAll();
                            }
                            // Each of "1" to "5" puts the marker at fixed map coordinates; any
                            // other value, including the empty string, adds nothing and leaves the
                            // cleared layer empty.
                            switch (ability.getMasteryPositionType()) {
                                case "1":
                                    addPositionMarker(mapLayer, 387, 105);
                                    break;
                                case "2":
                                    addPositionMarker(mapLayer, 570, 248);
                                    break;
                                case "3":
                                    addPositionMarker(mapLayer, 437, 269);
                                    break;
                                case "4":
                                    addPositionMarker(mapLayer, 727, 336);
                                    break;
                                case "5":
                                    addPositionMarker(mapLayer, 824, 443);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The list is filled only on the non-empty path, after the map update.
                        adapter.setData(masteryList);
                    } else {
                        statusLayout.showEmpty("还没有擅长的英雄！");
                    }
                } else {
                    // Any failure, including an exception thrown in doInBackground, ends here with
                    // the task's error message.
                    statusLayout.showError(result.getErrorMessage());
                }
            }
        });
    }

    /**
     * overlay must be a MapLayer, or the cast throws ClassCastException; each call adds one more
     * object, so onComplete clears the layer before adding.
     */
    public final void addPositionMarker(Layer overlay, int x, int y) {
        final Drawable mark = ContextCompat.getDrawable(getContext(), R.mipmap.icon_lol_position_type);
        MapObject item = new MapObject(0, mark, x, y, 25, 25, false, false);
        ((MapLayer) overlay).addMapObject(item);
    }

    @SuppressLint("")
    public final void updateSummonerHeader(LOLSummonerInfoBean summonerInfo) {
        // A null account leaves the header exactly as it was.
        if (summonerInfo == null) {
            return;
        }
        regionName.setText(summonerInfo.getRegionName());
        summonerName.setText(summonerInfo.getDisplayName());
        ImageLoaderHelper.loadImage(avatar, LolTeamPositionHelper.getAvatarUrl(summonerInfo.getProfileIconId()), R.mipmap.icon_lol_avatar);
        LOLRankedStatsBean rankedStats = summonerInfo.getRankedStats();
        // Both the stats object and its solo entry are checked, since either can be null.
        if (rankedStats != null && rankedStats.getRANKED_SOLO_5x5() != null) {
            LOLRankedItemBean rankSolo = rankedStats.getRANKED_SOLO_5x5();
            rankSoloIcon.setImageResource(RankIconHelper.getRankIcon(rankSolo.getTier()));
            rankSoloText.setText(RankIconHelper.getRankText(rankSolo.getTier(), rankSolo.getDivision()));
            winRateText.setText(LolTeamPositionHelper.getPercentText(rankSolo.getWins(), rankSolo.getLosses()));
            // Passes the sum of wins and losses, for example 30 wins and 20 losses give 50.
            totalTimesText.setText(String.format("", rankSolo.getWins() + rankSolo.getLosses()));
        } else {
            // Resetting matters after an account switch: without it an account with no solo rank
            // would keep the previous account's icon, rank and rates.
            rankSoloIcon.setImageResource(R.mipmap.icon_rank_default);
            rankSoloText.setText("");
            winRateText.setText("");
            totalTimesText.setText("");
        }
    }

}
