/*
 * Shows the selected summoner's assets: a header with avatar, region, name, owned hero and skin
 * counts and wallet values, plus a short hero grid and a skin grid. The selected account is kept
 * as JSON in a key-value store. initListener reads it to fill the header at once, then loadAssets
 * resolves the account against the repository's summoner list on a background task and builds an
 * LOLAssetBean that joins owned champions, skins, mastery and recent matches with the champion
 * catalogue. onComplete keeps that bean in assetBean and binds it to the views, and the switcher
 * and "more" buttons read from it. Switching account saves the choice under the same store key and
 * reloads.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLAccountSwitchActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMyHeroActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMySkinActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLAssetHeroAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLAssetSkinAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.LOLAssetBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionMasteryBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinListBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinUrlBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLWalletBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.github.gzuliyujiang.scaffold.widget.image.CircleImageView;
import com.github.gzuliyujiang.scaffold.widget.text.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import app.util.AgreementTextBuilder;
import app.util.MemoryCache;
import app.util.ToastUtils;

import app.lol.sort.MatchItemCreationComparator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.helpers.ImageLoaderHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import log.Logger;

import lol.team.LolTeamPositionHelper;

import app.repository.LOLRepository;

import util.CipherUtils;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import text.Strings;

/**
 * 召唤师资产信息：英雄、皮肤、精粹、点券
 */
public class LOLAssetFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {
    /**
     * Mastery points given to any champion that has no mastery record, both for owned heroes and
     * for heroes from recent matches.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Attached to heroList in initListener; each successful load replaces its data with at most
     * seven heroes.
     */
    public final LOLAssetHeroAdapter heroAdapter = new LOLAssetHeroAdapter();
    /**
     * Attached to skinList in initListener; each successful load replaces its data with the whole
     * owned skin list.
     */
    public final LOLAssetSkinAdapter skinAdapter = new LOLAssetSkinAdapter();

    public SmartRefreshLayout refreshLayout;
    public CircleImageView avatar;
    public MarqueeTextView summonerName;
    public MarqueeTextView regionName;
    public TextView switchAccountButton;
    public TextView heroCount;
    public TextView skinCount;
    public TextView essenceCount;
    public TextView couponCount;
    public MultiStatusLayout statusLayout;
    public TextView heroNumText;
    public ImageView heroMoreButton;
    public View heroNoneView;
    public RecyclerView heroList;
    public TextView skinNumText;
    public ImageView skinMoreButton;
    public View skinNoneView;
    public RecyclerView skinList;

    /**
     * Result of the last successful load; null until the first one completes, which is what
     * onClick checks before opening the switcher or the detail screens.
     */
    public LOLAssetBean assetBean;
    /**
     * Id of the account being shown or loaded; set before a load starts, replaced by the resolved
     * account's id when it finishes, and passed to the switcher as the current choice.
     */
    public String currentSummonerId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_asset;
    }

    @Override
    public void initListener() {
        // Pull-to-refresh only; each pull reruns loadAssets with the stored account.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        switchAccountButton.setOnClickListener(this);
        heroList.addItemDecoration(new GridItemDecoration(heroList.getContext(), 13, 10));
        skinList.addItemDecoration(new GridItemDecoration(skinList.getContext(), 7, 6));
        heroMoreButton.setOnClickListener(this);
        skinMoreButton.setOnClickListener(this);
        // The store is picked the same way here, in loadAssets and in onClick, with the same name
        // and key, so a choice written by onClick is what the other two read back.
        Application application = Scaffold.getApplication();
        KeyValueStore store;
        // MMKV 可用时使用 MMKV，否则使用备用存储
        try {
            // Probing the class makes a missing MMKV library surface here as a Throwable such as
            // NoClassDefFoundError, which routes to the fallback store under the same name.
            Class.forName(MMKV.class.getName());
            store = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            store = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        String key = CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account"));
        String json = store.getString(key, "");
        LOLSummonerInfoBean current;
        // Empty JSON and JSON the parser turns into null both give an empty bean, so showSummoner
        // gets a non-null account here.
        if (TextUtils.isEmpty(json) || (current = JsonParser.getInstance().fromJson(json, LOLSummonerInfoBean.class)) == null) {
            current = new LOLSummonerInfoBean();
        }
        // The header is filled from the saved copy first, so it shows something before the
        // background load finishes; that load later overwrites it.
        showSummoner(current);
        heroList.setAdapter(heroAdapter);
        skinList.setAdapter(skinAdapter);
        // null means "use the account saved in the store".
        loadAssets(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        loadAssets(null);
    }

    /**
     * Loads assets for accountId, or for the saved account when accountId is null. If nothing is
     * saved, the id comes from a fresh empty bean, and doInBackground then falls back to the first
     * account in the repository's list.
     */
    public final void loadAssets(String accountId) {
        if (accountId == null) {
            Application application = Scaffold.getApplication();
            KeyValueStore store;
            try {
                Class.forName(MMKV.class.getName());
                store = new MmkvKeyValueStore(application, "SP.DEFAULT");
            } catch (Throwable e) {
                store = new PrefsKeyValueStore(application, "SP.DEFAULT");
            }
            String key = CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account"));
            String json = store.getString(key, "");
            LOLSummonerInfoBean account;
            if (TextUtils.isEmpty(json) || (account = JsonParser.getInstance().fromJson(json, LOLSummonerInfoBean.class)) == null) {
                account = new LOLSummonerInfoBean();
            }
            accountId = account.getSummonerId();
        }
        // The empty-state views are hidden while loading; onComplete shows them again only for an
        // empty list.
        statusLayout.showLoading(true);
        heroNoneView.setVisibility(View.INVISIBLE);
        skinNoneView.setVisibility(View.INVISIBLE);
        // doInBackground reads this field when it starts, so it has to be set before execute.
        currentSummonerId = accountId;
        BackgroundTask.execute(new Task() {
            @Override
            public void onComplete(@NonNull TaskResult result) {
                // Ends the pull-to-refresh spinner whether the load succeeded or failed.
                refreshLayout.finishRefresh();
                if (result.isSuccess()) {
                    statusLayout.showContent();
                    // The cast relies on doInBackground returning an LOLAssetBean.
                    assetBean = (LOLAssetBean) result.data;
                    // 召唤师
                    LOLSummonerInfoBean currentSummoner = assetBean.getCurrentAccount();
                    // May differ from the requested id when no account matched and the first
                    // account was used instead, so the field follows what is actually shown.
                    currentSummonerId = currentSummoner.getSummonerId();
                    showSummoner(currentSummoner);

                    // 英雄
                    List<LOLChampionMasteryBean> heroBeanList = assetBean.getHeroList();
                    int heroListSize = heroBeanList.size();
                    // The count text is built from the owned hero count and the catalogue total;
                    // for 40 owned of 160 champions the builder receives "40" and then "160".
                    AgreementTextBuilder heroNumBuilder = new AgreementTextBuilder(String.valueOf(heroListSize));
                    heroNumBuilder.bold = true;
                    heroNumBuilder.foregroundColor = 0xFF34393C;
                    heroNumBuilder.flush(null);
                    heroNumBuilder.text = "";
                    heroNumBuilder.setText(String.valueOf(assetBean.getTotalHeroNum()));
                    heroNumText.setText(heroNumBuilder.build());
                    // Zero heroes shows the empty view; more than seven shows only the first
                    // seven, so 12 owned heroes put items 0 to 6 in the grid while assetBean keeps
                    // the full list for the detail screen.
                    if (heroListSize == 0) {
                        heroNoneView.setVisibility(View.VISIBLE);
                        heroAdapter.setData(new ArrayList<>());
                    } else if (heroListSize > 7) {
                        heroAdapter.setData(heroBeanList.subList(0, 7));
                    } else {
                        heroAdapter.setData(heroBeanList);
                    }

                    // 皮肤
                    int skinListSize = assetBean.getSkinList().size();
                    AgreementTextBuilder skinNumBuilder = new AgreementTextBuilder(String.valueOf(skinListSize));
                    skinNumBuilder.bold = true;
                    skinNumBuilder.foregroundColor = 0xFF008F85;
                    skinNumBuilder.flush(null);
                    skinNumBuilder.text = "";
                    skinNumBuilder.setText(String.valueOf(assetBean.getTotalSkinNum()));
                    skinNumText.setText(skinNumBuilder.build());
                    // Unlike heroes, skins are not capped.
                    if (skinListSize == 0) {
                        skinNoneView.setVisibility(View.VISIBLE);
                        skinAdapter.setData(new ArrayList<>());
                    } else {
                        skinAdapter.setData(assetBean.getSkinList());
                    }
                } else {
                    // On failure the previous assetBean and adapter data stay as they were.
                    statusLayout.showError(result.getErrorMessage());
                }
            }

            @Override
            public Object doInBackground() throws Exception {
                // Snapshot of the id for this run.
                String currentId = currentSummonerId;
                LOLAssetBean lolAssetBean = new LOLAssetBean();

                // 设置召唤师列表
                List<LOLSummonerInfoBean> accountList = LOLRepository.getSummonerList();
                lolAssetBean.setAccountList(accountList);

                // 设置当前召唤师
                LOLSummonerInfoBean currentAccount = accountList.get(0);
                for (LOLSummonerInfoBean summoner : accountList) {
                    if (TextUtils.equals(currentId, summoner.getSummonerId())) {
                        currentAccount = summoner;
                        break;
                    }
                }
                lolAssetBean.setCurrentAccount(currentAccount);

                // 所有英雄
                List<LOLChampionBean> championList = LOLRepository.getChampionList();
                // Totals come from the whole catalogue, not the account: the hero total is the
                // catalogue size, and the skin total sums each champion's skin list, skipping null
                // or empty ones, so champions with 3, null and 5 skins give 8.
                lolAssetBean.setTotalHeroNum(championList.size());
                int totalSkinNum = 0;
                for (LOLChampionBean champion : championList) {
                    List<LOLSkinUrlBean> skins = champion.getSkins();
                    if (skins == null || skins.size() == 0) {
                        continue;
                    }
                    totalSkinNum += skins.size();
                }
                lolAssetBean.setTotalSkinNum(totalSkinNum);

                // 资产英雄
                List<LOLSkinListBean> championSkinList = currentAccount.getChampions();
                List<LOLChampionMasteryBean> heroList = currentAccount.getChampionMastery();
                // An account with no owned champions gets empty hero and skin lists but still goes
                // on to the recent-match section below.
                if (championSkinList == null || championSkinList.size() == 0) {
                    lolAssetBean.setHeroList(new ArrayList<LOLChampionMasteryBean>());
                    lolAssetBean.setSkinList(new ArrayList<LOLSkinItemBean>());
                } else {
                    // 设置资产英雄的详情
                    List<LOLSkinListBean> skinListBeans = new ArrayList<>();
                    // Attaches the catalogue champion with the same id to each owned entry; an
                    // entry with no catalogue match is kept with no champion set.
                    for (LOLSkinListBean lolSkinListBean : championSkinList) {
                        for (LOLChampionBean lolChampionBean : championList) {
                            if (TextUtils.equals(lolChampionBean.getChampionId(), lolSkinListBean.getId())) {
                                lolSkinListBean.setChampion(lolChampionBean);
                                break;
                            }
                        }
                        skinListBeans.add(lolSkinListBean);
                    }

                    // 为每个资产英雄匹配熟练度，没有则补默认值
                    List<LOLChampionMasteryBean> masteryIntersections = new ArrayList<>();
                    // One mastery bean per owned champion, in owned order: owned ids 1 and 2 with
                    // mastery only for 2 give a new bean for 1 with DEFAULT_VALUE points, then the
                    // existing bean for 2. Mastery records for champions not owned are dropped.
                    for (LOLSkinListBean skinListBean : skinListBeans) {
                        LOLChampionMasteryBean intersection = null;
                        for (LOLChampionMasteryBean heroBean : heroList) {
                            if (TextUtils.equals(skinListBean.getId(), heroBean.getChampionId())) {
                                intersection = heroBean;
                                break;
                            }
                        }
                        if (intersection == null) {
                            intersection = new LOLChampionMasteryBean();
                            intersection.setChampionId(skinListBean.getId());
                            intersection.setChampionPoints(DEFAULT_VALUE);
                        }
                        intersection.setChampion(skinListBean.getChampion());
                        masteryIntersections.add(intersection);
                    }
                    lolAssetBean.setHeroList(masteryIntersections);

                    // 设置资产英雄的皮肤
                    List<LOLSkinItemBean> heroSkinList = new ArrayList<>();
                    // Flattens every owned champion's skins into one list, linking each skin to
                    // its catalogue champion by champion id and to the catalogue skin by skin id.
                    // Catalogue champions with no skins are passed over, so a skin of such a
                    // champion gets no champion or skin link but is still added.
                    for (LOLSkinListBean skinListBean : championSkinList) {
                        List<LOLSkinItemBean> skinItemBeans = skinListBean.getSkins();
                        if (skinItemBeans == null || skinItemBeans.size() == 0) {
                            continue;
                        }
                        for (LOLSkinItemBean skinItemBean : skinItemBeans) {
                            for (LOLChampionBean championBean : championList) {
                                List<LOLSkinUrlBean> skins = championBean.getSkins();
                                if (skins == null || skins.size() == 0) {
                                    continue;
                                }
                                if (TextUtils.equals(championBean.getChampionId(), skinItemBean.getChampionId())) {
                                    skinItemBean.setChampion(championBean);
                                    for (LOLSkinUrlBean skin : skins) {
                                        if (TextUtils.equals(skinItemBean.getId(), skin.getSkinId())) {
                                            skinItemBean.setSkin(skin);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            heroSkinList.add(skinItemBean);
                        }
                    }
                    lolAssetBean.setSkinList(heroSkinList);
                }

                // 近期战绩，为空时从所有战绩中按英雄去重选取
                List<LOLMatchItemBean> matchList = currentAccount.getMatches();
                // Only when the account has no recent matches is the repository's full match list
                // used, reduced to the first match seen per champion in the repository's order:
                // ids A, B, A, C give A, B, C. Existing recent matches are used as they are,
                // duplicates included.
                if (matchList == null || matchList.size() == 0) {
                    matchList = new ArrayList<>();
                    List<LOLMatchItemBean> fullList = LOLRepository.getMatchList(currentAccount.getSummonerId());
                    Logger.debug("近期战绩列表为空，从所有战绩列表里取%s条", fullList.size());
                    for (LOLMatchItemBean item : fullList) {
                        boolean hasChampionId = false;
                        for (LOLMatchItemBean matchItemBean : matchList) {
                            if (TextUtils.equals(item.getChampionId(), matchItemBean.getChampionId())) {
                                hasChampionId = true;
                                break;
                            }
                        }
                        if (hasChampionId) {
                            Logger.log(Strings.newBuilder("去除重复的英雄：championId=").append(item.getChampionId()).toString());
                        } else {
                            matchList.add(item);
                        }
                    }
                }
                // 排序后最多取12条
                Collections.sort(matchList, new MatchItemCreationComparator());
                int matchListSize = matchList.size();
                if (matchListSize > 12) {
                    matchList = matchList.subList(0, 12);
                }
                // Each kept match becomes a mastery bean for its champion: the account's record if
                // there is one, otherwise a new bean with DEFAULT_VALUE points. Two matches with
                // the same champion add the same bean twice.
                List<LOLChampionMasteryBean> recentList = new ArrayList<>();
                for (LOLMatchItemBean matchItemBean : matchList) {
                    LOLChampionMasteryBean fullList = null;
                    for (LOLChampionMasteryBean heroBean : heroList) {
                        if (TextUtils.equals(matchItemBean.getChampionId(), heroBean.getChampionId())) {
                            fullList = heroBean;
                            break;
                        }
                    }
                    if (fullList == null) {
                        fullList = new LOLChampionMasteryBean();
                        fullList.setChampionId(matchItemBean.getChampionId());
                        fullList.setChampionPoints(DEFAULT_VALUE);
                    }
                    recentList.add(fullList);
                }
                // Links each recent entry to its catalogue champion by id; an entry with no match
                // stays unlinked.
                for (LOLChampionMasteryBean item : recentList) {
                    for (LOLChampionBean champion : championList) {
                        if (TextUtils.equals(champion.getChampionId(), item.getChampionId())) {
                            item.setChampion(champion);
                            break;
                        }
                    }
                }
                lolAssetBean.setRecentList(recentList);
                return lolAssetBean;
            }
        });
    }

    /**
     * Fills the header from one account and ignores null. Counts come from the account's own
     * champion list, so two champions with 3 and null skins show 2 heroes and 3 skins. When the
     * champion list or the wallet is null, the matching text views keep their previous values.
     */
    public final void showSummoner(LOLSummonerInfoBean currentSummoner) {
        if (currentSummoner == null) {
            return;
        }
        regionName.setText(currentSummoner.getRegionName());
        summonerName.setText(currentSummoner.getDisplayName());
        // Passes R.mipmap.icon_lol_avatar as the default image for the avatar.
        ImageLoaderHelper.loadImage(avatar, LolTeamPositionHelper.getAvatarUrl(currentSummoner.getProfileIconId()), R.mipmap.icon_lol_avatar);

        // 英雄与皮肤数量
        List<LOLSkinListBean> heroList = currentSummoner.getChampions();
        if (heroList != null) {
            heroCount.setText(String.valueOf(heroList.size()));
            int totalSkinCount = 0;
            for (LOLSkinListBean bean : heroList) {
                if (bean.getSkins() != null) {
                    totalSkinCount += bean.getSkins().size();
                }
            }
            skinCount.setText(String.valueOf(totalSkinCount));
        }

        // 钱包信息
        LOLWalletBean wallet = currentSummoner.getWallet();
        if (wallet != null) {
            essenceCount.setText(String.valueOf(wallet.getIp()));
            couponCount.setText(String.valueOf(wallet.getRp()));
        }
    }

    /**
     * initListener uses these fields, so they have to be bound before it runs.
     */
    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.lol_asset_refresh);
        avatar = findViewById(R.id.lol_asset_header_avatar);
        summonerName = findViewById(R.id.lol_asset_header_summoner_name);
        regionName = findViewById(R.id.lol_asset_header_region_name);
        switchAccountButton = findViewById(R.id.lol_asset_header_switch_account);
        heroCount = findViewById(R.id.lol_asset_hero_count);
        skinCount = findViewById(R.id.lol_asset_skin_count);
        essenceCount = findViewById(R.id.lol_asset_essence_count);
        couponCount = findViewById(R.id.lol_asset_coupon_count);
        statusLayout = findViewById(R.id.lol_asset_multi_status);
        heroNumText = findViewById(R.id.lol_asset_hero_num);
        heroMoreButton = findViewById(R.id.lol_asset_hero_more);
        heroNoneView = findViewById(R.id.lol_asset_hero_none);
        heroList = findViewById(R.id.lol_asset_hero_list);
        skinNumText = findViewById(R.id.lol_asset_skin_num);
        skinMoreButton = findViewById(R.id.lol_asset_skin_more);
        skinNoneView = findViewById(R.id.lol_asset_skin_none);
        skinList = findViewById(R.id.lol_asset_skin_list);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.lol_asset_header_switch_account) {
            // The switcher needs the account list from a completed load, so it refuses before the
            // first success.
            if (assetBean == null) {
                ToastUtils.show("还没有获取到召唤师信息");
                return;
            }
            LOLAccountSwitchActivity.startForResult((BaseActivity) getHostActivity(), assetBean.getAccountList(), currentSummonerId, new Consumer<LOLSummonerInfoBean>() {
                @Override
                public void accept(LOLSummonerInfoBean current) {
                    if (current == null) {
                        ToastUtils.show("");
                        return;
                    }
                    Application application = Scaffold.getApplication();
                    KeyValueStore store;
                    try {
                        Class.forName(MMKV.class.getName());
                        store = new MmkvKeyValueStore(application, "SP.DEFAULT");
                    } catch (Throwable e) {
                        store = new PrefsKeyValueStore(application, "SP.DEFAULT");
                    }
                    store.setString(CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account")), JsonParser.getInstance().toJson(current));
                    currentSummonerId = current.getSummonerId();
                    showSummoner(current);
                    loadAssets(current.getSummonerId());
                }
            });
        } else if (viewId == R.id.lol_asset_hero_more) {
            if (assetBean == null || assetBean.getHeroList().size() == 0) {
                ToastUtils.show("没有获取到英雄信息");
                return;
            }
            Context context = getContext();
            ((Map) MemoryCache.getInstance().holder).put("LOLAssetBean", new WeakReference<>(assetBean));
            context.startActivity(new Intent(context, LOLMyHeroActivity.class));
        } else if (viewId == R.id.lol_asset_skin_more) {
            if (assetBean == null || assetBean.getSkinList().size() == 0) {
                ToastUtils.show("没有获取到皮肤信息");
                return;
            }
            Context context = getContext();
            ((Map) MemoryCache.getInstance().holder).put("LOLAssetBean", new WeakReference<>(assetBean));
            context.startActivity(new Intent(context, LOLMySkinActivity.class));
        }
    }
}
