/*
 * Shows the Teamfight Tactics match history of one saved account: a header with avatar, rank,
 * region and summoner name, above a list of matches that supports pull-to-refresh and load-more.
 * initListener reads the current account as JSON from a key-value store (MMKV when its class
 * loads, shared preferences otherwise), fills the header and calls loadHistory; refresh and
 * load-more change pageIndex and call it again. loadHistory builds a TFTRecordDataBean on a
 * background task from static caches kept in TFTRepository, six matches per page, by downloading
 * equipment, trait and battle JSON and matching units, items and traits against them; onComplete
 * then updates the adapter, the refresh layout and the status layout. Switching accounts hands the
 * account list to another activity through MemoryCache, saves the chosen account and reloads from
 * page 1, and tapping a match hands that match to the detail activity the same way. onDestroy
 * empties the static caches so the next instance builds them again.
 */
package com.github.gzuliyujiang.fallback.feature.tft.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTAccountSwitchActivity;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTRecordDetailActivity;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRecordHistoryAdapter;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTRecordDataBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTRecordHistoryBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.annotation.TFTOssType;
import com.github.gzuliyujiang.fallback.repository.backend.JsonUrlApi;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleSourceBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTEquipInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTEquipmentBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTParticipantBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRecEquipBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTTraitBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTTraitInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTTraitItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTUnitBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.ActivityResultType;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.StreamUtils;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import app.util.AgreementTextBuilder;
import app.util.MemoryCache;
import app.util.ToastUtils;

import app.repository.BaseRepository;
import app.repository.TFTEquipInfoListType;
import app.repository.TFTRepository;

import lol.team.LolTeamPositionHelper;
import cache.CacheUtil;
import app.helpers.ImageLoaderHelper;
import app.helpers.RankIconHelper;
import json.JsonParser;
import log.Logger;
import result.ConsumerResultCallback;
import sort.TeamInfoComparator;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

/**
 * Acts as its own listener for the switch-account click, adapter item clicks, refresh and
 * load-more, so every user action arrives at a method of this class.
 */
public class TFTRecordFragment extends BaseFragment implements
        View.OnClickListener, RecyclerViewAdapter.ItemClickListener, OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Last successful load result, null until the first load succeeds; onClick refuses to switch
     * accounts while it is null. Each successful page replaces it, so its history list holds only
     * the latest page while its account list is the whole deduplicated cache.
     */
    public TFTRecordDataBean recordData;
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public ImageView avatarView;
    public TextView rankView;
    public TextView regionView;
    public TextView summonerNameView;
    public View switchAccountView;
    /**
     * Holds skeleton placeholders while page 1 loads; onItemClick ignores those items.
     */
    public final TFTRecordHistoryAdapter historyAdapter = new TFTRecordHistoryAdapter();
    public RecyclerView historyView;
    /**
     * One-based page number. Page 1 replaces the list and shows the loading state, higher pages
     * are appended; it is reset to 1 by initListener, onRefresh and the account-switch callback.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tft_record;
    }


    /**
     * initListener, showHeader and loadHistory dereference these views, so they must be bound
     * before any of those run.
     */
    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.tft_record_refresh);
        statusLayout = findViewById(R.id.tft_record_multi_status);
        avatarView = findViewById(R.id.tft_record_header_avatar);
        rankView = findViewById(R.id.tft_record_header_rank);
        regionView = findViewById(R.id.tft_record_header_region_name);
        summonerNameView = findViewById(R.id.tft_record_header_summoner_name);
        switchAccountView = findViewById(R.id.tft_record_header_switch_account);
        historyView = findViewById(R.id.tft_record_history);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        switchAccountView.setOnClickListener(this);

        // The adapter is attached here, before the first loadHistory call, so the skeleton list it
        // receives on page 1 is shown at once.
        historyAdapter.setOnItemClickListener(this);
        historyView.setAdapter(historyAdapter);
        historyView.addItemDecoration(new VerticalItemDecoration(historyView.getContext(), 11.0F));
        pageIndex = 1;
        // The same store lookup appears in the switch callback and in loadHistory; all three must
        // use the same store name and key or the saved account will not be found again.
        Application application = Scaffold.getApplication();
        // 有 MMKV 时优先使用 MMKV 存储
        KeyValueStore store;
        // Class.forName only checks that the MMKV class can be loaded; any Throwable, such as a
        // linkage error, falls back to the preferences-backed store under the same name.
        try {
            Class.forName(MMKV.class.getName());
            store = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            store = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        // The key gets the Scaffold key suffix appended, so each suffix keeps its own saved
        // account.
        String accountKey = "pk.tft_current_account" + Scaffold.getKeySuffix();
        new StringBuilder("pk.tft_current_version").append(Scaffold.getKeySuffix());
        // An empty default skips parsing; when nothing is stored or parsing yields null, a blank
        // bean is shown in the header instead.
        String accountJson = store.getString(accountKey, "");
        TFTBattleItemBean currentItem = null;
        if (!TextUtils.isEmpty(accountJson)) {
            currentItem = JsonParser.getInstance().fromJson(accountJson, TFTBattleItemBean.class);
        }
        if (currentItem == null) {
            currentItem = new TFTBattleItemBean();
        }
        showHeader(currentItem);
        // Passing null makes loadHistory read the saved account from the store itself.
        loadHistory(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Resetting to page 1 makes loadHistory clear the no-more-data flag and show the loading
        // state and skeleton list again.
        pageIndex = 1;
        loadHistory(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The page is advanced before the request; if that page fails, onComplete steps it back.
        pageIndex += 1;
        loadHistory(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tft_record_header_switch_account) {
            // Account switching needs the account list from a finished load, so it is blocked
            // until one has succeeded.
            if (recordData == null) {
                ToastUtils.show("还没有获取到召唤师信息");
                return;
            }
            // The host is cast to BaseActivity because its activityResultDelegate is used to
            // launch the switch screen and receive its result.
            BaseActivity activity = (BaseActivity) getHostActivity();
            List<TFTBattleItemBean> accountList = recordData.getAccountList();
            // Only the current account's puuid travels in the intent, under the extra "current";
            // the list itself goes through MemoryCache below.
            String current = recordData.getCurrentAccount().getSummonerPuuid();
            // Receives the account picked on the switch screen through ConsumerResultCallback;
            // null means no account came back and only a toast is shown.
            Consumer<TFTBattleItemBean> consumer = new Consumer<TFTBattleItemBean>() {
                @Override
                public void accept(TFTBattleItemBean battleItem) {
                    if (battleItem == null) {
                        ToastUtils.show("账号切换失败！");
                        return;
                    }
                    // Scrolling to the top first means the new account's first page is seen from
                    // its start.
                    historyView.scrollToPosition(0);
                    Application application = Scaffold.getApplication();
                    KeyValueStore store;
                    try {
                        Class.forName(MMKV.class.getName());
                        store = new MmkvKeyValueStore(application, "SP.DEFAULT");
                    } catch (Throwable e) {
                        store = new PrefsKeyValueStore(application, "SP.DEFAULT");
                    }
                    String accountKey = "pk.tft_current_account" + Scaffold.getKeySuffix();
                    Scaffold.getKeySuffix();
                    // Saving the choice as JSON lets later refreshes and new instances, which call
                    // loadHistory with null, load the same account.
                    store.setString(accountKey, JsonParser.getInstance().toJson(battleItem));
                    showHeader(battleItem);
                    pageIndex = 1;
                    // The puuid is passed explicitly, so loadHistory skips the store lookup for
                    // this load.
                    loadHistory(battleItem.getSummonerPuuid());
                }
            };
            int value = TFTAccountSwitchActivity.DEFAULT_INDEX;
            ((Map) MemoryCache.getInstance().holder).put("TFTBattleItemBeans", new WeakReference<>(accountList));
            Intent intent = new Intent(activity, TFTAccountSwitchActivity.class);
            intent.putExtra("current", current);
            ConsumerResultCallback callback = new ConsumerResultCallback(consumer);
            // The result of the launched activity is delivered to the callback, which forwards it
            // to the consumer above.
            activity.activityResultDelegate.launch(activity, ActivityResultType.StartActivityForResult, intent, callback);
        }
    }

    /**
     * Null is ignored so callers can pass an account straight from a result; rank text comes from
     * tier and division, and the avatar URL from the icon id, with a mipmap placeholder while
     * loading or on failure.
     */
    public final void showHeader(TFTBattleItemBean item) {
        if (item == null) {
            return;
        }
        regionView.setText(item.getRegionName());
        rankView.setText(RankIconHelper.getRankText(item.getRankTier(), item.getRankDivision()));
        summonerNameView.setText(item.getSummonerName());
        ImageLoaderHelper.loadImage(avatarView, LolTeamPositionHelper.getAvatarUrl(item.getIconId()), R.mipmap.icon_lol_avatar);
    }

    /**
     * 查询战绩
     *
     * @param puuid 玩家通用唯一标识符
     */
    public final void loadHistory(@Nullable String puuid) {
        // Null selects the saved current account; a blank bean gives whatever puuid it returns,
        // and doInBackground falls back to the first cached account only if that puuid is null.
        if (puuid == null) {
            Application application = Scaffold.getApplication();
            KeyValueStore store;
            try {
                Class.forName(MMKV.class.getName());
                store = new MmkvKeyValueStore(application, "SP.DEFAULT");
            } catch (Throwable e) {
                store = new PrefsKeyValueStore(application, "SP.DEFAULT");
            }
            String accountKey = "pk.tft_current_account" + Scaffold.getKeySuffix();
            new StringBuilder("pk.tft_current_version").append(Scaffold.getKeySuffix());
            String accountJson = store.getString(accountKey, "");
            TFTBattleItemBean currentItem = null;
            if (!TextUtils.isEmpty(accountJson)) {
                currentItem = JsonParser.getInstance().fromJson(accountJson, TFTBattleItemBean.class);
            }
            if (currentItem == null) {
                currentItem = new TFTBattleItemBean();
            }
            puuid = currentItem.getSummonerPuuid();
        }
        // Final copies let the anonymous task use the puuid and the page number as they were at
        // request time; onComplete compares the snapshot with the live pageIndex.
        final String taskPuuid = puuid;
        final int taskPageIndex = pageIndex;
        // Only a first-page load resets the no-more-data flag and swaps in skeleton rows;
        // load-more keeps the rows already shown.
        if (pageIndex == 1) {
            refreshLayout.setNoMoreData(false);
            statusLayout.showLoading(true);
            historyAdapter.setData(historyAdapter.buildSkeletonList());
        }
        // doInBackground runs off the main thread and returns the TFTRecordDataBean; onComplete
        // receives it as TaskResult.data and branches on isSuccess.
        BackgroundTask.execute(new Task() {
            @Override
            public void onComplete(@NonNull TaskResult result) {
                if (result.isSuccess()) {
                    // Replaced on every success, so the header and account switching always use
                    // the newest result.
                    recordData = (TFTRecordDataBean) result.data;
                    List<TFTRecordHistoryBean> historyList = recordData.getHistoryList();
                    if (taskPageIndex == 1) {
                        statusLayout.showContent();
                        TFTBattleItemBean currentAccount = recordData.getCurrentAccount();
                        showHeader(currentAccount);
                        historyAdapter.setData(historyList);
                        // An empty first page ends refreshing with no more data and shows an empty
                        // view whose message names the current summoner.
                        if (historyList.size() == 0) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            // The message is assembled in order: leading text, the summoner name
                            // with its own foreground colour, flush, trailing text, then build.
                            AgreementTextBuilder builder = new AgreementTextBuilder("当前页暂无");
                            builder.setText(currentAccount.getSummonerName());
                            builder.foregroundColor = -65536;
                            builder.flush(null);
                            builder.text = "相关战绩，切换账号或者在电脑端使用游戏魔方登录英雄联盟玩后再试";
                            statusLayout.showEmpty(builder.build());
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        historyAdapter.setData(historyList);
                    } else {
                        // For later pages an empty result marks the end of the list, and a
                        // non-empty one is appended after the existing rows.
                        if (historyList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        historyAdapter.addItems(historyList);
                    }
                    return;
                }
                // A failed first page shows the error view with the task's message instead of the
                // list.
                if (taskPageIndex == 1) {
                    refreshLayout.finishRefresh(false);
                    statusLayout.showError(result.getErrorMessage());
                } else {
                    // The failed page is asked for again on the next load-more.
                    if (pageIndex == taskPageIndex) {
                        pageIndex = taskPageIndex - 1;
                    }
                    refreshLayout.finishLoadMore(false);
                    ToastUtils.show(result.getErrorMessage());
                }
            }

            @Override
            public Object doInBackground() throws Exception {
                String puuid = taskPuuid;
                // The page number is snapshotted when the load is requested, and onComplete uses
                // the same snapshot, so a later change does not affect how the result is shown.
                int pageIndex = taskPageIndex;
                TFTRecordDataBean recordData = new TFTRecordDataBean();
                // The account cache is built once while the static fields live: battle items are
                // deduplicated by puuid, keeping the first entry of each. Example: puuids A, B, A,
                // C give the cache A, B, C.
                if (TFTRepository.battleCache == null || TFTRepository.battleCache.size() == 0) {
                    if (TFTRepository.battleItems == null || TFTRepository.battleItems.size() == 0) {
                        TFTRepository.battleItems = TFTRepository.getBattleList();
                    }
                    List<TFTBattleItemBean> itemList = new ArrayList<>();
                    List<String> puuidList = new ArrayList<>();
                    for (TFTBattleItemBean item : TFTRepository.battleItems) {
                        String summonerPuuid = item.getSummonerPuuid();
                        if (!puuidList.contains(summonerPuuid)) {
                            puuidList.add(summonerPuuid);
                            itemList.add(item);
                        }
                    }
                    puuidList.clear();
                    TFTRepository.battleCache = itemList;
                }
                // With no accounts at all, the task stops here and the exception's text, which
                // explains how to sync match data, becomes the failure message.
                if (TFTRepository.battleCache.size() == 0) {
                    throw new RuntimeException("在电脑端使用游戏魔方登录英雄联盟，即可同步战绩数据：\n" +
                            "1、打开游戏魔方PC客户端，打开云顶宝典->历史战绩，将VIP功能启用云端储存打开；\n" +
                            "2、切换账号，删除当前账号，使用游戏魔方登录游戏，即可同步战绩到移动端。");
                }
                recordData.setAccountList(TFTRepository.battleCache);
                // Reached only if the caller's puuid is null, for example when the saved account
                // had none.
                if (puuid == null) {
                    puuid = TFTRepository.battleCache.get(0).getSummonerPuuid();
                }
                // The first account is the default and is replaced by the first one whose puuid
                // matches. An unknown puuid therefore shows the first account in the header, while
                // the filter below finds no matches and the page is empty.
                recordData.setCurrentAccount(TFTRepository.battleCache.get(0));
                for (TFTBattleItemBean item : TFTRepository.battleCache) {
                    if (TextUtils.equals(item.getSummonerPuuid(), puuid)) {
                        recordData.setCurrentAccount(item);
                        break;
                    }
                }
                // 装备基础数据从 assets 读取
                if (TFTRepository.tftVersion == null) {
                    // The assets item list is read once into TFTRepository.tftVersion. On
                    // IOException an empty string is stored, so it is not read again, and later
                    // parsing of it as a JSONArray throws a JSONException that the id branch below
                    // catches, leaving those items with only their id.
                    Context context = Scaffold.getApplication();
                    Charset charset = StandardCharsets.UTF_8;
                    Logger.debug("read assets file tft_items_s5_5.json using charset " + charset);
                    String itemsJson;
                    try {
                        itemsJson = StreamUtils.readString(context.getAssets().open("tft_items_s5_5.json"), charset);
                    } catch (IOException e) {
                        Logger.debug(e);
                        itemsJson = "";
                    }
                    TFTRepository.tftVersion = itemsJson;
                }
                // Needed when the account cache survived but the battle items were cleared or came
                // back empty.
                if (TFTRepository.battleItems == null || TFTRepository.battleItems.size() == 0) {
                    TFTRepository.battleItems = TFTRepository.getBattleList();
                }
                // Keeps all battle items of the selected puuid in their stored order; paging
                // slices this list.
                List<TFTBattleItemBean> itemList = new ArrayList<>();
                for (TFTBattleItemBean item : TFTRepository.battleItems) {
                    if (TextUtils.equals(puuid, item.getSummonerPuuid())) {
                        itemList.add(item);
                    }
                }
                int dataSize = itemList.size();
                Logger.debug("dataSize=" + dataSize);
                List<TFTBattleItemBean> itemSubList;
                if (dataSize == 0) {
                    itemSubList = new ArrayList<>();
                } else {
                    // Six matches per page, rounded up. Example: 14 matches give 2 full pages plus
                    // 1, so 3 pages; page 3 covers indexes 12 to 18, clamped to 14, which is 2
                    // matches, and page 4 is empty, which onComplete treats as no more data.
                    int pageCount = dataSize / 6;
                    if (dataSize % 6 != 0) {
                        pageCount += 1;
                    }
                    // A page below 1 is read as page 1, so the first slice always starts at index
                    // 0.
                    if (pageIndex < 1) {
                        pageIndex = 1;
                    }
                    Logger.debug("pageIndex=" + pageIndex + ", pageCount=" + pageCount + ", pageSize=" + 6);
                    if (pageIndex > pageCount) {
                        itemSubList = new ArrayList<>();
                    } else {
                        int fromIndex = (pageIndex - 1) * 6;
                        int toIndex = fromIndex + 6;
                        if (toIndex > dataSize) {
                            toIndex = dataSize;
                        }
                        Logger.debug("pageStart=" + fromIndex + ", pageEnd=" + toIndex);
                        itemSubList = itemList.subList(fromIndex, toIndex);
                    }
                }
                List<TFTRecordHistoryBean> historyList = new ArrayList<>();
                for (TFTBattleItemBean item : itemSubList) {
                    TFTRecordHistoryBean historyBean = new TFTRecordHistoryBean();
                    historyBean.setBattleItem(item);
                    String tftSetNumber = item.getTftSetNumber();
                    String gameVersion = item.getGameVersion();
                    // Set number "5" gives "5" or "5.5", anything else "4". The game version is
                    // split on spaces and its second token on dots; with more than two parts, a
                    // first part of "11" and a second of at least 15 it becomes "5.5". Example:
                    // "Version 11.15.388" gives 11, 15, 388, so "5.5"; 11.14 stays "5".
                    String tftVersion = "5";
                    if ("5".equals(tftSetNumber)) {
                        try {
                            String[] gameVS = gameVersion.split(" ");
                            gameVS = gameVS[1].split("\\.");
                            // 游戏版本 11.15 及之后按 S5.5 处理
                            if (gameVS.length > 2 && "11".equals(gameVS[0])) {
                                int num;
                                if (gameVS[1] != null) {
                                    try {
                                        // A part that cannot be parsed counts as 0 and keeps "5";
                                        // a missing second token is caught below and also keeps
                                        // "5".
                                        num = Integer.parseInt(gameVS[1].toString());
                                    } catch (Exception ignored) {
                                        num = 0;
                                    }
                                } else {
                                    num = 0;
                                }
                                if (num >= 15) {
                                    tftVersion = "5.5";
                                }
                            }
                        } catch (Exception e) {
                            Logger.debug(e);
                        }
                    } else {
                        tftVersion = "4";
                    }
                    Logger.debug("tftVersion=" + tftVersion + ", battleInfoCdn: " + item.getBattleInfoCdn());
                    // The chess, equipment and trait data chosen here all follow the version
                    // worked out above.
                    List<TFTChessInfoBean> chessInfos = TFTRepository.getChessInfoList(tftVersion);
                    // 装备信息
                    String equipInfoJson = CacheUtil.get("tft_equip_info_" + tftVersion);
                    if (TextUtils.isEmpty(equipInfoJson)) {
                        TFTBattleSourceBean equipInfoSource = TFTRepository.getBattleSource(TFTOssType.EquipInfo, tftVersion);
                        equipInfoJson = BaseRepository.executeRequest(new JsonUrlApi(equipInfoSource.getData().getJsonUrl()));
                        CacheUtil.put("tft_equip_info_" + tftVersion, equipInfoJson);
                    }
                    List<TFTEquipInfoBean> equipInfos = JsonParser.getInstance().fromJson(equipInfoJson, new TFTEquipInfoListType().getType());
                    // A null parse becomes an empty list, so the name lookups below simply find
                    // nothing.
                    if (equipInfos == null) {
                        equipInfos = new ArrayList<>();
                    }
                    // 特质信息
                    String traitInfoJson = CacheUtil.get("tft_trait_info_" + tftVersion);
                    if (TextUtils.isEmpty(traitInfoJson)) {
                        TFTBattleSourceBean traitInfoSource = TFTRepository.getBattleSource(TFTOssType.TraitInfo, tftVersion);
                        traitInfoJson = BaseRepository.executeRequest(new JsonUrlApi(traitInfoSource.getData().getJsonUrl()));
                        CacheUtil.put("tft_trait_info_" + tftVersion, traitInfoJson);
                    }
                    // Jobs and races are merged into one list, so an active trait is looked up by
                    // alias in both.
                    TFTTraitInfoBean traitInfoBean = JsonParser.getInstance().fromJson(traitInfoJson, TFTTraitInfoBean.class);
                    List<TFTTraitItemBean> traitInfos = new ArrayList<>();
                    traitInfos.addAll(traitInfoBean.getJobs());
                    traitInfos.addAll(traitInfoBean.getRaces());
                    // 战绩信息
                    String battleInfoCdn = item.getBattleInfoCdn();
                    // Matches without an http or https URL are skipped, so they never reach
                    // historyList and a page can hold fewer than six entries.
                    if (!URLUtil.isNetworkUrl(battleInfoCdn)) {
                        continue;
                    }
                    if (TextUtils.isEmpty(battleInfoCdn)) {
                        throw new RepositoryException(500, "URL is empty");
                    }
                    // One request per match on the page, made one after another on this background
                    // thread.
                    String battleInfoJson = BaseRepository.executeRequest(new JsonUrlApi(battleInfoCdn));
                    TFTBattleInfoBean battleInfoBean = JsonParser.getInstance().fromJson(battleInfoJson, TFTBattleInfoBean.class);
                    List<TFTParticipantBean> participants = battleInfoBean.getParticipants();
                    // 所有参与者的阵容信息
                    List<TFTTeamInfoBean> teamInfos = new ArrayList<>();
                    // Each participant becomes one team entry with its heroes, lineup value,
                    // equipment count and active traits.
                    for (TFTParticipantBean participant : participants) {
                        TFTTeamInfoBean teamInfo = new TFTTeamInfoBean();
                        teamInfo.setParticipant(participant);

                        List<TFTTeamHeroBean> heros = new ArrayList<>();
                        int lineupValue = 0; // 阵容价值
                        int equipmentNumber = 0;    // 装备数量
                        for (TFTUnitBean unit : participant.getUnits()) {
                            // Each unit adds 3^(tier-1) times (rarity+1), narrowed to int by the
                            // compound assignment. Example: tier 2, rarity 1 adds 3*2 = 6; tier 3,
                            // rarity 4 adds 9*5 = 45.
                            lineupValue += Math.pow(3, unit.getTier() - 1) * (unit.getRarity() + 1);
                            // 匹配英雄信息
                            TFTTeamHeroBean hero = new TFTTeamHeroBean();
                            hero.setTftVersion(tftVersion);
                            String characterId = unit.getCharacter_id();
                            // Everything up to and including the first underscore is removed, so
                            // "TFT5_Poppy" becomes "Poppy".
                            if (characterId.contains("_")) {
                                characterId = characterId.substring(characterId.indexOf("_") + 1);
                            }
                            hero.setAlias(characterId); // 英雄
                            hero.setTier(unit.getTier());   // 星级
                            // Display name falls back from display_name to name to the stripped
                            // alias, so it is empty only if all three are.
                            String displayName = unit.getDisplay_name();
                            if (TextUtils.isEmpty(displayName)) {
                                displayName = unit.getName();
                            }
                            if (TextUtils.isEmpty(displayName)) {
                                displayName = hero.getAlias();
                            }
                            hero.setDisplayName(displayName);
                            // The first chess entry wins if it is the Poppy special case, has the
                            // same display name, or its space-free alias ends the character id,
                            // ignoring case. The Poppy case also rewrites the alias on the shared
                            // chess entry, which later units see too.
                            for (TFTChessInfoBean chessInfo : chessInfos) {
                                String tempChessAlias = chessInfo.getAlias().replace(" ", "");
                                boolean isPoppy = characterId.equalsIgnoreCase("Poppy")
                                        && TextUtils.equals("波比", chessInfo.getDisplayName());

                                // 波比需覆盖别名
                                if (isPoppy) {
                                    chessInfo.setAlias("Poppy");
                                }
                                if (isPoppy || TextUtils.equals(displayName, chessInfo.getDisplayName())
                                        || characterId.toLowerCase().endsWith(tempChessAlias.toLowerCase())) {
                                    hero.setImagePath(chessInfo.getImagePath());
                                    hero.setChessInfo(chessInfo);
                                    break;
                                }
                            }
                            // 装备
                            List<Object> items = unit.getItems();
                            if (items != null) {
                                equipmentNumber += items.size();
                                List<TFTRecEquipBean> equipments = new ArrayList<>();
                                // 装备项可能是 JSON 对象，也可能是装备 ID
                                for (Object tempItem : items) {
                                    TFTEquipmentBean equipmentBean = new TFTEquipmentBean();
                                    equipmentBean.setTftVersion(tftVersion);

                                    // Items whose text starts with "[" are tried as a JSON array,
                                    // all others as a JSON object; only a successful parse takes
                                    // the JSON branch. Example: the text "44.0" is not an object,
                                    // so it goes to the id branch and becomes id "44".
                                    boolean isJson = false;
                                    String itemJson = tempItem.toString();
                                    if (!TextUtils.isEmpty(itemJson)) {
                                        try {
                                            if (itemJson.startsWith("[")) {
                                                new JSONArray(itemJson);
                                            } else {
                                                new JSONObject(itemJson);
                                            }
                                            isJson = true;
                                        } catch (JSONException e) {
                                            isJson = false;
                                        }
                                    }
                                    if (isJson) {
                                        try {
                                            // The item is serialized again with JsonParser before
                                            // reading; the id has ".0" removed, and a name match
                                            // in equipInfos overwrites id, alias, name, image and
                                            // effect.
                                            itemJson = JsonParser.getInstance().toJson(tempItem);
                                            JSONObject equipObject = new JSONObject(itemJson);
                                            String name = equipObject.optString("name", "");
                                            String equipId = equipObject.optString("id", "").replace(".0", "");
                                            name = equipObject.optString("name", "");
                                            equipmentBean.setEquipId(equipId);
                                            equipmentBean.setName(name);
                                            for (TFTEquipInfoBean equipInfo : equipInfos) {
                                                if (TextUtils.equals(name, equipInfo.getName())) {
                                                    equipmentBean.setEquipId(equipInfo.getEquipId());
                                                    equipmentBean.setAlias(equipInfo.getAlias());
                                                    equipmentBean.setName(equipInfo.getName());
                                                    equipmentBean.setImagePath(equipInfo.getImagePath());
                                                    equipmentBean.setEffect(equipInfo.getEffect());
                                                    break;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            Logger.error("装备项解析出错：%s", e);
                                        }
                                    } else {
                                        // 设置装备ID
                                        String equipId = tempItem.toString().replace(".0", "");
                                        equipmentBean.setEquipId(equipId);
                                        try {
                                            // The id branch gets the name from the assets item
                                            // array first, then uses that name to take alias,
                                            // image and effect from equipInfos while keeping the
                                            // item's own id.
                                            JSONArray itemArray = new JSONArray(TFTRepository.tftVersion);
                                            int len = itemArray.length();
                                            for (int x = 0; x < len; x++) {
                                                JSONObject itemObj = itemArray.getJSONObject(x);
                                                // getInt throws on an entry without an integer "id",
                                                // which ends the lookup for this item in the catch
                                                // below.
                                                String id = String.valueOf(itemObj.getInt("id"));
                                                if (TextUtils.equals(equipId, id)) {
                                                    equipmentBean.setName(itemObj.getString("name"));
                                                    break;
                                                }
                                            }
                                            for (TFTEquipInfoBean equipInfo : equipInfos) {
                                                if (TextUtils.equals(equipmentBean.getName(), equipInfo.getName())) {
                                                    equipmentBean.setAlias(equipInfo.getAlias());
                                                    equipmentBean.setName(equipInfo.getName());
                                                    equipmentBean.setImagePath(equipInfo.getImagePath());
                                                    equipmentBean.setEffect(equipInfo.getEffect());
                                                    break;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            Logger.error("装备项解析出错：%s", e);
                                        }
                                    }
                                    // Every item yields a bean, even when no lookup matched, so
                                    // the hero's equipment count equals its item count.
                                    equipments.add(equipmentBean);
                                }
                                hero.setEquipment(equipments);
                            }
                            // 过滤目标假人和狼灵这类非真实棋子
                            if (!"目标假人".equals(hero.getDisplayName())
                                    && !"狼灵".equals(hero.getDisplayName())) {
                                heros.add(hero);
                            } else {
                                Logger.debug("忽略非真实的棋子: " + hero);
                            }
                        }

                        // The player's own team is found by summoner name equality with the
                        // match's record item; if several participants match, the last one wins
                        // both here and below.
                        if (TextUtils.equals(participant.getSummonerName(), item.getSummonerName())) {
                            historyBean.setMyHero(heros);
                        }
                        teamInfo.setHeros(heros);
                        teamInfo.setLineupValue(lineupValue);
                        teamInfo.setEquipmentNumber(equipmentNumber);
                        // 羁绊信息
                        List<TFTTraitBean> tempTraits = participant.getTraits();
                        List<TFTTraitItemBean> traits = new ArrayList<>();
                        // 激活羁绊
                        int activeTiers = 0;
                        // 未激活羁绊
                        int inactiveTiers = 0;
                        // 填充羁绊数据
                        for (TFTTraitBean traitEntry : tempTraits) {
                            int tempLevel = traitEntry.getTier_current();
                            if (tempLevel > 0) {
                                activeTiers++;
                                String name = traitEntry.getName();
                                // The prefix up to the first underscore is removed, as for
                                // character ids, so the alias matches the trait info entries.
                                if (name.contains("_")) {
                                    name = name.substring(name.indexOf("_") + 1);
                                }
                                // A placeholder with empty image, empty introduction and null
                                // level is used when no trait info entry has this alias; a match
                                // puts the shared entry itself into the list instead.
                                TFTTraitItemBean traitItem = new TFTTraitItemBean();
                                traitItem.setAlias(name);
                                traitItem.setImagePath("");
                                traitItem.setIntroduce("");
                                traitItem.setLevel(null);
                                for (TFTTraitItemBean tTraitInfo : traitInfos) {
                                    if (TextUtils.equals(name, tTraitInfo.getAlias())) {
                                        traitItem = tTraitInfo;
                                        break;
                                    }
                                }
                                traits.add(traitItem);
                            } else {
                                inactiveTiers++;
                            }
                        }
                        teamInfo.setActiveTiers(activeTiers);
                        teamInfo.setInactiveTiers(inactiveTiers);
                        teamInfo.setTraits(traits);
                        teamInfo.setMe(false);
                        if (TextUtils.equals(participant.getSummonerName(), item.getSummonerName())) {
                            teamInfo.setMe(true);
                            historyBean.setMyInfo(teamInfo);
                        }
                        teamInfos.add(teamInfo);
                    }
                    // Teams are sorted with TeamInfoComparator before being stored, so the order
                    // seen in the list and detail screen comes from that comparator.
                    Collections.sort(teamInfos, new TeamInfoComparator());
                    historyBean.setTeamInfo(teamInfos);
                    historyList.add(historyBean);
                }
                recordData.setHistoryList(historyList);
                // This object becomes TaskResult.data, which onComplete casts back to
                // TFTRecordDataBean.
                return recordData;
            }
        });
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // Skeleton rows shown during the first-page load are not real matches and open nothing.
        TFTRecordHistoryBean historyBean = (TFTRecordHistoryBean) historyAdapter.items.get(position);
        if (historyBean.isSkeleton()) {
            return;
        }
        Logger.debug("TFT: click position " + position);
        Context ctx = getContext();
        int flag = TFTRecordDetailActivity.NO_FLAG;
        ((Map) MemoryCache.getInstance().holder).put("TFTRecordHistoryBean", new WeakReference<>(historyBean));
        Intent intent = new Intent(ctx, TFTRecordDetailActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Clearing the static caches makes the next instance reload the battle list, rebuild the
     * deduplicated accounts and read the assets item file again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (TFTRepository.battleItems != null) {
            TFTRepository.battleItems.clear();
            TFTRepository.battleItems = null;
        }
        if (TFTRepository.tftVersion != null) {
            TFTRepository.tftVersion = null;
        }
        if (TFTRepository.battleCache != null) {
            TFTRepository.battleCache.clear();
            TFTRepository.battleCache = null;
        }
    }
}
