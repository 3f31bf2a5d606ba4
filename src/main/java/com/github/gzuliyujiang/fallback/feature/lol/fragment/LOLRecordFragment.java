/*
 * Shows the current account's header, its solo and flex ranked summaries, and a paged, filterable
 * list of past matches. The current account is stored as JSON in a key-value store, using MMKV
 * when its class loads and shared prefs otherwise, and is read back whenever a load is not given
 * an id. loadSummonerHistory builds an LOLRecordDataBean on a background task. It fills the static
 * account cache, picks the account, filters its matches by type, cuts out one page of 8, fetches
 * each match's details and adds champion, rank and stats to them. onComplete then shows the result
 * either as a fresh first page or as appended rows. pageIndex and filterType are shared by
 * refresh, load-more, account switching and the filter listener, and results whose page or filter
 * no longer match these fields are dropped.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLAccountSwitchActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLRecordDetailActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLMatchInfoAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDataBean;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLFilterDialog;
import com.github.gzuliyujiang.fallback.repository.backend.JsonUrlApi;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLParticipantBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLRankedItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLRankedStatsBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import util.CipherUtils;
import app.ui.listener.DebugLog;
import app.util.AgreementTextBuilder;
import app.util.MemoryCache;
import app.util.ToastUtils;
import log.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import app.helpers.ImageLoaderHelper;
import app.helpers.RankIconHelper;
import lol.team.LolTeamPositionHelper;
import app.repository.BaseRepository;
import app.repository.LOLRepository;
import json.JsonParser;
import text.Strings;
import app.text.StringUtils;
import app.lol.sort.MatchInfoCreationComparator;

/**
 * LOL 战绩记录
 */
public class LOLRecordFragment extends BaseFragment implements View.OnClickListener, RecyclerViewAdapter.ItemClickListener,
        OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Created once with the fragment. It holds skeleton rows while a first page is loading and
     * real match rows afterwards.
     */
    public final LOLMatchInfoAdapter matchInfoAdapter = new LOLMatchInfoAdapter();

    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout multiStatusLayout;
    /**
     * Stays null until the first successful load. The switch-account and filter clicks refuse to
     * act while it is null.
     */
    public LOLRecordDataBean recordData;
    public ImageView avatarView;
    public TextView regionNameView;
    public TextView summonerNameView;
    public View switchAccountView;
    public ImageView soloRankIcon;
    public TextView soloRankText;
    public TextView soloWinRateView;
    public TextView soloTotalTimesView;
    public ImageView flexRankIcon;
    public TextView flexRankText;
    public TextView flexWinRateView;
    public TextView flexTotalTimesView;
    public TextView filterTextView;
    public RecyclerView historyRecyclerView;

    /**
     * Null means no filter. The background task turns null into an empty string, which falls to
     * the default branch and keeps every match.
     */
    public String filterType = null;
    /**
     * 1-based page last requested. Page 1 replaces the list, and any higher page is appended to
     * it.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_record;
    }

    @Override
    public void initView() {
        // initData relies on every view found here, so it must run after this method.
        refreshLayout = findViewById(R.id.lol_record_refresh);
        multiStatusLayout = findViewById(R.id.lol_record_multi_status);

        // 召唤师信息
        avatarView = findViewById(R.id.lol_record_header_avatar);
        regionNameView = findViewById(R.id.lol_record_header_region_name);
        summonerNameView = findViewById(R.id.lol_record_header_summoner_name);
        switchAccountView = findViewById(R.id.lol_record_header_switch_account);

        // 排位信息
        soloRankIcon = findViewById(R.id.lol_record_rank_solo_icon);
        soloRankText = findViewById(R.id.lol_record_rank_solo_text);
        soloWinRateView = findViewById(R.id.lol_record_rank_solo_win_rate);
        soloTotalTimesView = findViewById(R.id.lol_record_rank_solo_total_times);
        flexRankIcon = findViewById(R.id.lol_record_rank_flex_icon);
        flexRankText = findViewById(R.id.lol_record_rank_flex_text);
        flexWinRateView = findViewById(R.id.lol_record_rank_flex_win_rate);
        flexTotalTimesView = findViewById(R.id.lol_record_rank_flex_total_times);

        // 战绩过滤
        filterTextView = findViewById(R.id.lol_record_filter_text);

        // 历史战绩
        historyRecyclerView = findViewById(R.id.lol_record_history);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        switchAccountView.setOnClickListener(this);
        filterTextView.setOnClickListener(this);
        matchInfoAdapter.setOnItemClickListener(this);
        historyRecyclerView.setAdapter(matchInfoAdapter);
        historyRecyclerView.addItemDecoration(new VerticalItemDecoration(getContext(), 11.0f));

        // Starting at page 1 makes the first load show skeleton rows and replace the adapter
        // contents.
        pageIndex = 1;
        // 读取缓存的当前账号，MMKV 不可用时改用 Prefs 存储
        Application application = Scaffold.getApplication();
        KeyValueStore store;
        try {
            // Loading MMKV's class by name checks that the library is usable. Any Throwable, such
            // as a missing class, falls back to prefs under the same store name.
            Class.forName(MMKV.class.getName());
            store = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            store = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        // The same built key is read here and in loadSummonerHistory and written on account
        // switch, so all three must build it identically.
        String key = CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account"));
        String value = store.getString(key, "");
        LOLSummonerInfoBean summonerInfo;
        // The parse runs only when the stored value is non-empty. An empty or unparseable value
        // gives a blank bean, so the header shows empty names and both queues as unranked.
        if (TextUtils.isEmpty(value) || (summonerInfo = JsonParser.getInstance().fromJson(value, LOLSummonerInfoBean.class)) == null) {
            summonerInfo = new LOLSummonerInfoBean();
        }
        showSummonerInfo(summonerInfo);
        // Null makes the loader read the same stored account again to get the id to query.
        loadSummonerHistory(null);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.lol_record_header_switch_account) {
            if (recordData == null) {
                ToastUtils.show("还没有获取到召唤师信息");
                return;
            }
            // Passes the cached account list and the current id to the picker. The Consumer
            // receives the chosen account, or null when switching failed.
            LOLAccountSwitchActivity.startForResult((BaseActivity) getHostActivity(), recordData.getAccountList(), recordData.getCurrentAccount().getSummonerId(), new Consumer<LOLSummonerInfoBean>() {
                @Override
                public void accept(LOLSummonerInfoBean accountInfo) {
                    if (accountInfo == null) {
                        ToastUtils.show("账号切换失败！");
                        return;
                    }
                    // 切换账号
                    filterType = null;
                    historyRecyclerView.scrollToPosition(0);

                    // 缓存到SP里
                    Application application = Scaffold.getApplication();
                    KeyValueStore store;
                    try {
                        Class.forName(MMKV.class.getName());
                        store = new MmkvKeyValueStore(application, "SP.DEFAULT");
                    } catch (Throwable e) {
                        store = new PrefsKeyValueStore(application, "SP.DEFAULT");
                    }
                    String key = CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account"));
                    String value = JsonParser.getInstance().toJson(accountInfo);
                    // The account is saved before loading, so later refreshes and load-mores,
                    // which pass null, read this account back from the store.
                    store.setString(key, value);

                    // recordData is updated at once, so the header and later clicks use the new
                    // account before its request finishes.
                    recordData.setCurrentAccount(accountInfo);
                    showSummonerInfo(accountInfo);

                    // 切换了账号，之前的对局信息都要删除
                    matchInfoAdapter.setData(matchInfoAdapter.createSkeletonList());
                    // 然后重新获取数据
                    pageIndex = 1;
                    // The id is passed directly, so the loader skips reading the store.
                    loadSummonerHistory(accountInfo.getSummonerId());
                }
            });
        } else if (viewId == R.id.lol_record_filter_text) {
            if (recordData == null) {
                ToastUtils.show("还没有获取到战绩数据");
                return;
            }
            LOLFilterDialog filterDialog = new LOLFilterDialog(getHostActivity());
            // The dialog opens with the current filter preselected. RecordFragmentFilterListener
            // reloads page 1 when a filter is chosen.
            filterDialog.selectedFilter = filterType;
            filterDialog.setOnFilterSelectedListener(new RecordFragmentFilterListener(this));
            filterDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        List<LOLSummonerInfoBean> accountList = LOLRepository.summonerInfoCache;
        if (accountList != null) {
            // clear() empties the list object itself, not just the static field, and nulling the
            // field makes the next load fetch the account list again.
            accountList.clear();
            LOLRepository.summonerInfoCache = null;
        }
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View v, int position) {
        // Rows are cast from the adapter's items. Skeleton placeholders have no match behind them,
        // so taps on them are ignored.
        LOLMatchInfoBean summary = (LOLMatchInfoBean) matchInfoAdapter.items.get(position);
        if (summary.isSkeleton()) {
            return;
        }
        Logger.debug("LOL: click position " + position);
        Context context = getContext();
        int defaultIndex = LOLRecordDetailActivity.DEFAULT_INDEX;
        // 通过内存缓存把对局信息交给详情页
        ((Map) MemoryCache.getInstance().holder).put("LOLMatchInfoBean", new WeakReference<>(summary));
        context.startActivity(new Intent(context, LOLRecordDetailActivity.class));
    }

    @SuppressLint("SetTextI18n")
    public final void showSummonerInfo(LOLSummonerInfoBean summoner) {
        // A null account leaves the header and rank views as they were.
        if (summoner == null) {
            return;
        }
        regionNameView.setText(summoner.getRegionName());
        summonerNameView.setText(summoner.getDisplayName());
        // The mipmap avatar is passed along with the icon URL as the image resource to use for the
        // avatar.
        ImageLoaderHelper.loadImage(avatarView, LolTeamPositionHelper.getAvatarUrl(summoner.getProfileIconId()), R.mipmap.icon_lol_avatar);
        LOLRankedStatsBean rankedStats = summoner.getRankedStats();
        // Each queue entry is shown on its own; a missing one is shown as unranked.
        LOLRankedItemBean solo = rankedStats == null ? null : rankedStats.getRANKED_SOLO_5x5();
        LOLRankedItemBean flex = rankedStats == null ? null : rankedStats.getRANKED_FLEX_SR();
        if (solo != null) {
            soloRankIcon.setImageResource(RankIconHelper.getRankIcon(solo.getTier()));
            soloRankText.setText(RankIconHelper.getRankText(solo.getTier(), solo.getDivision()));
            soloWinRateView.setText(LolTeamPositionHelper.getPercentText(solo.getWins(), solo.getLosses()));
            // The total is wins plus losses: 30 wins and 20 losses shows "50场", and the same two
            // numbers feed the win-rate text.
            soloTotalTimesView.setText(String.format("%s场", solo.getWins() + solo.getLosses()));
        } else {
            // Same placeholders as the flex branch, so each queue can show unranked on its own.
            soloRankIcon.setImageResource(R.mipmap.icon_rank_default);
            soloRankText.setText("没有段位");
            soloWinRateView.setText("胜率0.00%");
            soloTotalTimesView.setText("0场");
        }
        if (flex != null) {
            flexRankIcon.setImageResource(RankIconHelper.getRankIcon(flex.getTier()));
            flexRankText.setText(RankIconHelper.getRankText(flex.getTier(), flex.getDivision()));
            flexWinRateView.setText(LolTeamPositionHelper.getPercentText(flex.getWins(), flex.getLosses()));
            flexTotalTimesView.setText(String.format("%s场", flex.getWins() + flex.getLosses()));
        } else {
            flexRankIcon.setImageResource(R.mipmap.icon_rank_default);
            flexRankText.setText("没有段位");
            flexWinRateView.setText("胜率0.00%");
            flexTotalTimesView.setText("0场");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        pageIndex = 1;
        // Null makes the loader take the account id from the stored current account.
        loadSummonerHistory(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout event) {
        // pageIndex is raised before the request and lowered again if it fails, so the next
        // attempt asks for the same page.
        pageIndex++;
        loadSummonerHistory(null);
    }

    /**
     * puiid overrides the stored account when it is not null. If the stored bean has no id,
     * summonerId stays null and the task falls back to the first cached account.
     */
    public final void loadSummonerHistory(String puiid) {
        final String summonerId;
        if (puiid == null) {
            // 读取缓存的当前账号，MMKV 不可用时改用 Prefs 存储
            Application application = Scaffold.getApplication();
            KeyValueStore store;
            try {
                Class.forName(MMKV.class.getName());
                store = new MmkvKeyValueStore(application, "SP.DEFAULT");
            } catch (Throwable e) {
                store = new PrefsKeyValueStore(application, "SP.DEFAULT");
            }
            String key = CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account"));
            String value = store.getString(key, "");
            LOLSummonerInfoBean summonerInfo;
            if (TextUtils.isEmpty(value) || (summonerInfo = JsonParser.getInstance().fromJson(value, LOLSummonerInfoBean.class)) == null) {
                summonerInfo = new LOLSummonerInfoBean();
            }
            summonerId = summonerInfo.getSummonerId();
        } else {
            summonerId = puiid;
        }
        if (pageIndex == 1) { // 每次重新加载数据，界面展示skeleton条目
            // Re-enables load-more after an earlier page marked the list as having no more data.
            refreshLayout.setNoMoreData(false);
            multiStatusLayout.showLoading(true);
            matchInfoAdapter.setData(matchInfoAdapter.createSkeletonList());
        }
        // onComplete compares these snapshots with the live fields to tell whether a newer load
        // has taken over.
        final String requestType = filterType;
        final int requestPage = pageIndex;
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                // The filter and page are copied when the task is queued so they stay consistent
                // for this request.
                String targetId = summonerId;
                String type = requestType;
                int page = requestPage;
                LOLRecordDataBean dataBean = new LOLRecordDataBean();

                // 保证 accountList 有数据
                List<LOLSummonerInfoBean> accountList = LOLRepository.summonerInfoCache;
                // The account list is fetched only when the static cache is null or empty. It is
                // then shared by every later load until onDestroy clears it.
                if (accountList == null || accountList.size() == 0) {
                    LOLRepository.summonerInfoCache = LOLRepository.getSummonerList();
                }
                dataBean.setAccountList(LOLRepository.summonerInfoCache);

                if (targetId == null) {
                    // get(0) needs the account list to have at least one entry.
                    targetId = LOLRepository.summonerInfoCache.get(0).getSummonerId();
                }

                // 检查当前账号，默认使用第一个
                dataBean.setCurrentAccount(LOLRepository.summonerInfoCache.get(0));
                for (LOLSummonerInfoBean account : LOLRepository.summonerInfoCache) {
                    if (TextUtils.equals(account.getSummonerId(), targetId)) {
                        dataBean.setCurrentAccount(account);
                        break;
                    }
                }

                // 根据filterType和pageIndex计算需要显示的数据
                List<LOLMatchInfoBean> dataList = new ArrayList<>();
                // The whole match list for the account is fetched on every load, then filtered and
                // paged here.
                List<LOLMatchItemBean> matchList = LOLRepository.getMatchList(targetId);
                Logger.debug(Strings.newBuilder("Filter before: dataSize=").append(matchList.size()).toString());

                // 跟据类型过滤
                if (type == null) {
                    // Switching on a null String throws NullPointerException, and an empty string
                    // lands in the default branch, which keeps all matches.
                    type = "";
                }
                List<LOLMatchItemBean> filterList = new ArrayList<>();
                // Each filter checks for substrings of the game-mode name derived from queueId.
                // "全部" and any value not listed here both keep every match.
                switch (type) {
                    case "灵活5V5":
                        for (LOLMatchItemBean info : matchList) {
                            String queueName = LolTeamPositionHelper.getGameModeName(info.getQueueId());
                            if (queueName.contains("灵活5V5") || queueName.contains("灵活排位")) {
                                filterList.add(info);
                            }
                        }
                        break;
                    case "单双排":
                        for (LOLMatchItemBean info : matchList) {
                            String queueName = LolTeamPositionHelper.getGameModeName(info.getQueueId());
                            if (queueName.contains("单排") || queueName.contains("双排")) {
                                filterList.add(info);
                            }
                        }
                        break;
                    case "匹配赛":
                        for (LOLMatchItemBean info : matchList) {
                            String queueName = LolTeamPositionHelper.getGameModeName(info.getQueueId());
                            if (queueName.contains("匹配")) {
                                filterList.add(info);
                            }
                        }
                        break;
                    case "大乱斗":
                        for (LOLMatchItemBean info : matchList) {
                            String queueName = LolTeamPositionHelper.getGameModeName(info.getQueueId());
                            if (queueName.contains("大乱斗")) {
                                filterList.add(info);
                            }
                        }
                        break;
                    case "全部":
                    default:
                        filterList.addAll(matchList);
                        break;
                    case "活动模式":
                        for (LOLMatchItemBean info : matchList) {
                            String queueName = LolTeamPositionHelper.getGameModeName(info.getQueueId());
                            if (queueName.contains("克隆") || queueName.contains("无限火力") || queueName.contains("无限乱斗") || queueName.contains("终极魔典")
                                    || queueName.contains("极限闪击") || queueName.contains("红月决") || queueName.contains("飞升争夺战") || queueName.contains("超频行动")
                                    || queueName.contains("大提魔节") || queueName.contains("枢纽攻防战") || queueName.contains("怪兽入侵")) {
                                filterList.add(info);
                            }
                        }
                        break;
                }
                // filterList holds its own references, so clearing matchList does not empty the
                // filtered result.
                matchList.clear();
                int dataSize = filterList.size();
                DebugLog.log("Filter after: dataSize=", dataSize);
                if (dataSize > 0) {
                    // 进行分页
                    int pageSize = 8;
                    // The page count is rounded up. For example, 19 matches gives 19/8=2 with a
                    // remainder of 3, so there are 3 pages, and page 3 spans 16 to 24, cut to 19.
                    int pageCount = dataSize / pageSize;
                    if (dataSize % pageSize != 0) {
                        pageCount++;
                    }
                    // A page below 1 is treated as page 1.
                    if (page < 1) {
                        page = 1;
                    }
                    DebugLog.log(StringUtils.concat("pageIndex=", page, ", pageCount=", pageCount, ", pageSize="), pageSize);
                    // A page past the last one leaves dataList empty, which onComplete shows as no
                    // more data.
                    if (page <= pageCount) {
                        int pageStart = (page - 1) * pageSize;
                        int pageEnd = pageStart + pageSize;
                        if (pageEnd > dataSize) {
                            pageEnd = dataSize;
                        }
                        Logger.debug("pageStart=" + pageStart + ", pageEnd=" + pageEnd);

                        // 获取这一页有的数据
                        List<LOLMatchItemBean> betweenList = filterList.subList(pageStart, pageEnd);

                        // 根据url获取战绩详细
                        for (LOLMatchItemBean info : betweenList) {
                            String infoUrl = info.getInfoUrl();
                            // Matches without a detail URL are skipped, so a page can hold fewer
                            // than 8 rows.
                            if (TextUtils.isEmpty(infoUrl)) {
                                continue;
                            }
                            // Details are requested one match at a time on the background thread,
                            // so load time grows with the page size.
                            String httpString = BaseRepository.executeRequest(new JsonUrlApi(infoUrl));
                            LOLMatchInfoBean historyDataBean = JsonParser.getInstance().fromJson(httpString, LOLMatchInfoBean.class);
                            dataList.add(historyDataBean);
                        }
                    }
                }

                // An empty page returns at once, without fetching the champion list.
                if (dataList.size() == 0) {
                    // 没有历史记录
                    dataBean.setHistoryList(new ArrayList<>());
                    return dataBean;
                }

                // 含有历史数据，需要进一步封装
                List<LOLChampionBean> championList = LOLRepository.getChampionList();
                for (LOLMatchInfoBean dataRow : dataList) {
                    // 英雄信息匹配
                    for (LOLChampionBean championInfo : championList) {
                        if (TextUtils.equals(championInfo.getChampionId(), dataRow.getChampionId())) {
                            dataRow.setChampion(championInfo);
                            break;
                        }
                    }
                    // 段位信息匹配
                    for (LOLParticipantBean participantRow : dataRow.getParticipants()) {
                        // Only the participant whose summonerId equals targetId is read, and the
                        // loop stops after that first match.
                        if (!TextUtils.equals(participantRow.getPlayer().getSummonerId(), targetId)) {
                            continue;
                        }
                        // The rank lookup is in a try block, so a missing player, ranked stats or
                        // solo entry only leaves tier and division unset. The stats read after it
                        // is not guarded.
                        try {
                            LOLRankedItemBean rankedSolo = participantRow.getPlayer().getRankedStats().getRANKED_SOLO_5x5();
                            dataRow.setTier(rankedSolo.getTier());
                            dataRow.setDivision(rankedSolo.getDivision());
                        } catch (Exception e) {
                            Logger.debug(e);
                        }

                        // stats数据匹配
                        LOLStatBean statInfo = participantRow.getStats();
                        dataRow.setKills(statInfo.getKills());
                        dataRow.setDeaths(statInfo.getDeaths());
                        dataRow.setAssists(statInfo.getAssists());
                        dataRow.setTripleKills(statInfo.getTripleKills());
                        dataRow.setQuadraKills(statInfo.getQuadraKills());
                        dataRow.setPentaKills(statInfo.getPentaKills());
                        break;
                    }
                }

                // 有数据
                Collections.sort(dataList, new MatchInfoCreationComparator());
                dataBean.setHistoryList(dataList);
                return dataBean;
            }

            @Override
            public void onComplete(@NonNull TaskResult res) {
                // A newer load has replaced this request, so its result is dropped.
                if (requestPage != pageIndex || !TextUtils.equals(requestType, filterType)) {
                    return;
                }
                if (res.isSuccess()) {
                    // recordData is replaced as a whole. The header then shows the account the
                    // task picked, which is the first cached one when the requested id was not
                    // found.
                    recordData = (LOLRecordDataBean) res.data;
                    showSummonerInfo(recordData.getCurrentAccount());
                    List<LOLMatchInfoBean> data = recordData.getHistoryList();

                    // 填充历史记录
                    if (pageIndex == 1) { // pageIndex == 1 直接刷新
                        multiStatusLayout.showContent();
                        if (data.size() == 0) { // 没有数据直接显示空占位图
                            // No-more-data blocks load-more until the next first-page load calls
                            // setNoMoreData(false).
                            refreshLayout.finishRefreshWithNoMoreData();
                            // 提示文字：暂无{账号}的{类型}相关战绩……，账号和类型标红
                            AgreementTextBuilder textBuilder = new AgreementTextBuilder("暂无");
                            textBuilder.setText(recordData.getCurrentAccount().getDisplayName());
                            textBuilder.foregroundColor = Color.RED;
                            // "的" is added only when a filter is set. With no filter, the red
                            // account name runs straight into the closing text.
                            String separator = TextUtils.isEmpty(filterType) ? "" : "的";
                            textBuilder.flush(null);
                            textBuilder.text = separator;
                            textBuilder.setText(!TextUtils.isEmpty(filterType) ? filterType : "");
                            textBuilder.foregroundColor = Color.RED;
                            textBuilder.flush(null);
                            textBuilder.text = "相关战绩，切换账号或者在电脑端使用游戏魔方登录英雄联盟玩后再试";
                            multiStatusLayout.showEmpty(textBuilder.build());
                        } else { // 数据不为空，直接展示新获取的数据
                            refreshLayout.finishRefresh();
                        }
                        // Replaces the skeleton rows, or any earlier list, with this page.
                        matchInfoAdapter.setData(data);
                    } else {
                        if (data.size() == 0) { // 没有更多数据
                            // An empty later page ends load-more for good, and addItems then adds
                            // nothing.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else { // 追加数据
                            refreshLayout.finishLoadMore(true);
                        }
                        matchInfoAdapter.addItems(data);
                    }
                } else { // 加载数据失败
                    // A first-page error ends the refresh and fills the whole status layout,
                    // while a later page ends the load-more and only shows a toast.
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh(false);
                        multiStatusLayout.showError(res.getErrorMessage());
                    } else {
                        // Undoes the increment from onLoadMore, so the next attempt asks for the
                        // same page again.
                        pageIndex--;
                        refreshLayout.finishLoadMore(false);
                        ToastUtils.show(res.getErrorMessage());
                    }
                }
            }
        });
    }

    /**
     * Receives the filter chosen in LOLFilterDialog and reloads the first page with it.
     */
    public static class RecordFragmentFilterListener implements LOLFilterDialog.OnFilterSelectedListener {
        /**
         * Keeps a strong reference to the fragment for as long as the dialog keeps this listener.
         */
        public final LOLRecordFragment fragment;

        public RecordFragmentFilterListener(LOLRecordFragment fragment) {
            this.fragment = fragment;
        }

        public void notifyFilterChanged(String filter) {
            // filterType is set before the load, so the loader's snapshot and the check in
            // onComplete both see the new filter.
            fragment.filterType = filter;
            fragment.filterTextView.setText(filter);
            fragment.historyRecyclerView.scrollToPosition(0);
            // Page 1 makes the loader put skeleton rows in place of the old list before the
            // filtered data arrives.
            fragment.pageIndex = 1;
            fragment.loadSummonerHistory(null);
        }
    }
}
