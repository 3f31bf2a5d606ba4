/*
 * Loads League summoner, champion, match and position data from the backend and builds per-minute
 * team charts from a match timeline. The list loaders read a raw JSON body from CacheUtil under a
 * fixed key and go to the network only on a miss, storing the body for later calls. Champion and
 * position data first ask getOssConfigUrl for a JSON address and then fetch that address.
 * buildLolLineData calls buildLineData once per stat, and buildLineData uses getStatValue to pick
 * that stat from each participant frame.
 */
package app.repository;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLLineDataBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLMarkerBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.annotation.LOLOssType;
import com.github.gzuliyujiang.fallback.repository.backend.JsonUrlApi;
import com.github.gzuliyujiang.fallback.repository.backend.LOLGetConfigApi;
import com.github.gzuliyujiang.fallback.repository.backend.LOLMatchListApi;
import com.github.gzuliyujiang.fallback.repository.backend.LOLSummonerListApi;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLConfigItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLConfigListBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLFrameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLFrameListBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchListBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionListV2Bean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerIdBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerListBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLTimelineFrameBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import cache.CacheUtil;
import json.JsonParser;
import log.Logger;
import app.lol.sort.MatchItemCreationComparator;
import com.google.gson.reflect.TypeToken;

public class LOLRepository extends BaseRepository {

    public static List<LOLSummonerInfoBean> summonerInfoCache;

    /**
     * Makes one request for the id list, or reads it from cache, then one uncached request per
     * summoner that has an info URL; summoners with an empty URL are skipped. With no summoners
     * left it throws a RuntimeException, not a RepositoryException, so a caller catching only the
     * checked type will not catch it.
     */
    @WorkerThread
    public static List<LOLSummonerInfoBean> getSummonerList() throws RepositoryException {
        String json = CacheUtil.get("lol_summoner_list");
        if (TextUtils.isEmpty(json)) {
            // 接口1：获取召唤师ID数组
            LOLSummonerListApi request = new LOLSummonerListApi();
            json = executeRequest(request);
            // The raw body is cached only after its response code is checked, so a failed
            // response is not kept and later calls go to the network again.
            checkResponse(JsonParser.getInstance().fromJson(json, LOLSummonerListBean.class));
            CacheUtil.put("lol_summoner_list", json);
        }
        LOLSummonerListBean bean = JsonParser.getInstance().fromJson(json, LOLSummonerListBean.class);
        // This check also covers the cache-hit path, where the block above is skipped.
        checkResponse(bean);
        ArrayList<LOLSummonerInfoBean> list = new ArrayList<>();
        for (LOLSummonerIdBean summoner : bean.getData()) {
            String infoUrl = summoner.getInfoUrl();
            if (!TextUtils.isEmpty(infoUrl)) {
                // 接口2：获取某召唤师信息
                String detail = executeRequest(new JsonUrlApi(infoUrl));
                list.add(JsonParser.getInstance().fromJson(detail, LOLSummonerInfoBean.class));
            }
        }
        if (list.size() == 0) {
            throw new RuntimeException("暂无峡谷召唤师信息，在电脑端使用游戏魔方登录英雄联盟，即可同步战绩数据");
        }
        return list;
    }

    /**
     * Two requests happen only on a cache miss. The champion JSON is not checked with
     * checkResponse, and a body that parses to null gives an empty list.
     */
    @WorkerThread
    public static List<LOLChampionBean> getChampionList() throws RepositoryException {
        String json = CacheUtil.get("lol_champion_list");
        if (TextUtils.isEmpty(json)) {
            // 接口1
            String jsonUrl = getOssConfigUrl(LOLOssType.Hero);
            // 接口2
            json = executeRequest(new JsonUrlApi(jsonUrl));
            CacheUtil.put("lol_champion_list", json);
        }
        List<LOLChampionBean> list = JsonParser.getInstance().fromJson(json, new TypeToken<List<LOLChampionBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Asks the config API for the JSON address of one data type. A missing data object or an empty
     * address throws RepositoryException with code 500, so a returned URL is never empty.
     */
    @WorkerThread
    public static String getOssConfigUrl(int index) throws RepositoryException {
        LOLGetConfigApi request = new LOLGetConfigApi();
        request.setOssType(index);
        String json = executeRequest(request);
        LOLConfigListBean bean = JsonParser.getInstance().fromJson(json, LOLConfigListBean.class);
        checkResponse(bean);
        LOLConfigItemBean item = bean.getData();
        if (item == null) {
            throw new RepositoryException(500, "data is empty");
        }
        String url = item.getJsonUrl();
        if (TextUtils.isEmpty(url)) {
            throw new RepositoryException(500, "url is empty");
        }
        return url;
    }

    /**
     * Results are cached per summonerId under its own key. Matches with no info URL or a queue id
     * of "0" are dropped, and the rest are sorted with MatchItemCreationComparator.
     */
    @WorkerThread
    public static List<LOLMatchItemBean> getMatchList(String summonerId) throws RepositoryException {
        ArrayList<LOLMatchItemBean> matchItemBeans = new ArrayList<>();
        String json = CacheUtil.get("lol_match_list_" + summonerId);
        if (TextUtils.isEmpty(json)) {
            LOLMatchListApi request = new LOLMatchListApi();
            request.setSummonerId(summonerId);
            json = executeRequest(request);
            checkResponse(JsonParser.getInstance().fromJson(json, LOLMatchListBean.class));
            CacheUtil.put("lol_match_list_" + summonerId, json);
        }
        LOLMatchListBean bean = JsonParser.getInstance().fromJson(json, LOLMatchListBean.class);
        checkResponse(bean);
        for (LOLMatchItemBean item : bean.getData()) {
            if (TextUtils.isEmpty(item.getInfoUrl())) {
                continue;
            }
            if ("0".equals(item.getQueueId())) {
                continue;
            }
            matchItemBeans.add(item);
        }
        Collections.sort(matchItemBeans, new MatchItemCreationComparator());
        return matchItemBeans;
    }

    /**
     * Unlike the other loaders this one throws nothing: any exception, including a failed request,
     * is logged and an empty list is returned. The body is cached before it is parsed.
     */
    @WorkerThread
    public static List<LOLPositionListV2Bean> getPositionList() {
        List<LOLPositionListV2Bean> list = null;
        try {
            String json = CacheUtil.get("lol_position_list_v2");
            if (TextUtils.isEmpty(json)) {
                String jsonUrl = getOssConfigUrl(LOLOssType.LineupV2);
                json = executeRequest(new JsonUrlApi(jsonUrl));
                CacheUtil.put("lol_position_list_v2", json);
            }
            list = JsonParser.getInstance().fromJson(json, new TypeToken<List<LOLPositionListV2Bean>>() {
            }.getType());
        } catch (Exception e) {
            Logger.print(e);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 根据时间线按分钟统计双方某项数据，生成折线图数据
     */
    public static LineData buildLineData(boolean isWin, String type, LOLTimelineFrameBean bean, List<LOLTeamInfoBean> ourInfos, List<LOLTeamInfoBean> thereInfos) {
        // Returns null when there is no timeline or no frames, and also when either team ends up
        // with no points. Callers must therefore handle null for each stat.
        if (bean == null) {
            return null;
        }
        List<LOLFrameListBean> frameList = bean.getFrames();
        if (frameList == null) {
            return null;
        }
        // The two colors swap with isWin, so the winning team is always drawn in the same color
        // whichever side it is on. The unit labels swap the same way.
        int ourColor = isWin ? -16712752 : -40093;

        int thereColor = isWin ? -40093 : -16712752;

        List<Entry> ourValues = new ArrayList<>();
        String ourUnit = isWin ? "胜方" : "败方";
        List<Entry> thereValues = new ArrayList<>();
        String thereUnit = isWin ? "败方" : "胜方";

        // Sums are keyed by frame timestamp in milliseconds. ArrayMap keeps entries ordered by key
        // hash, and a Long below 2^31 hashes to itself, so the loops below visit timestamps in
        // ascending order.
        ArrayMap<Long, Integer> ourMap = new ArrayMap<>();
        ArrayMap<Long, Integer> thereMap = new ArrayMap<>();
        for (LOLFrameListBean frame : frameList) {
            try {
                // participantFrames is turned back into JSON with Gson and reparsed with org.json
                // only to walk its keys. Each value is then read again as a LOLFrameItemBean. A
                // JSONException is caught per frame, so a bad entry drops the rest of that frame
                // while the outer loop continues.
                Map<String, LOLFrameItemBean> map = (Map<String, LOLFrameItemBean>) frame.getParticipantFrames();
                String json = JsonParser.getInstance().toJson(map);
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    json = jsonObject.getJSONObject(key).toString();
                    LOLFrameItemBean itemBean = JsonParser.getInstance().fromJson(json, LOLFrameItemBean.class);
                    for (LOLTeamInfoBean teamInfo : ourInfos) {
                        // For each frame timestamp the chosen stat is summed over the team's
                        // participants in ourInfos and thereInfos. Example: gold values of 500 and 700 at
                        // 60000 ms give 1200 at minute 1.
                        if (itemBean.getParticipantId() == teamInfo.getParticipant().getParticipantId()) {
                            long timestamp = frame.getTimestamp();
                            int value = getStatValue(type, itemBean);
                            Integer sum = ourMap.get(timestamp);
                            if (sum == null) {
                                ourMap.put(timestamp, value);
                            } else {
                                ourMap.put(timestamp, sum + value);
                            }
                        }
                    }
                    // Same summing for the enemy team. A participant listed in both team lists
                    // would be counted for both.
                    for (LOLTeamInfoBean teamInfo : thereInfos) {
                        if (itemBean.getParticipantId() == teamInfo.getParticipant().getParticipantId()) {
                            long timestamp = frame.getTimestamp();
                            int value = getStatValue(type, itemBean);
                            Integer sum = thereMap.get(timestamp);
                            if (sum == null) {
                                thereMap.put(timestamp, value);
                            } else {
                                thereMap.put(timestamp, sum + value);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.printf("时间线解析出错：%s", e);
            }
        }
        for (Map.Entry<Long, Integer> entry : ourMap.entrySet()) {
            // Integer division truncates to whole minutes: 150000 ms gives minute 2.
            int index = (int) (entry.getKey() / 60000L);
            Entry item = new Entry(index, entry.getValue());

            // Each point carries a marker with both teams' values at the same timestamp. The enemy
            // value is looked up in thereMap by that key.
            LOLMarkerBean marker = new LOLMarkerBean();
            marker.setPerMin(index + "分钟");
            marker.setOurTitle(ourUnit + "(我方)");
            marker.setThereTitle(thereUnit + "(敌方)");
            marker.setOurValue(String.valueOf(entry.getValue()));
            marker.setThereValue(String.valueOf(thereMap.get(entry.getKey())));
            item.setData(marker);

            ourValues.add(item);
        }
        if (ourValues.size() == 0) {
            return null;
        }
        // Values are hidden on the line, and the area under it is filled in the team color.
        LineDataSet ourSet = new LineDataSet(ourValues, ourUnit);
        ourSet.setColor(ourColor);
        ourSet.setDrawFilled(true);
        ourSet.setFillColor(ourColor);
        ourSet.setDrawValues(false);

        // Built the same way from the enemy map, with the marker values read the other way round.
        for (Map.Entry<Long, Integer> entry : thereMap.entrySet()) {
            int index = (int) (entry.getKey() / 60000L);
            Entry item = new Entry(index, entry.getValue());

            LOLMarkerBean marker = new LOLMarkerBean();
            marker.setPerMin(index + "分钟");
            marker.setOurTitle(ourUnit + "(我方)");
            marker.setThereTitle(thereUnit + "(敌方)");
            marker.setOurValue(String.valueOf(ourMap.get(entry.getKey())));
            marker.setThereValue(String.valueOf(entry.getValue()));
            item.setData(marker);

            thereValues.add(item);
        }
        if (thereValues.size() == 0) {
            return null;
        }
        LineDataSet thereSet = new LineDataSet(thereValues, thereUnit);
        thereSet.setColor(thereColor);
        thereSet.setDrawFilled(true);
        thereSet.setFillColor(thereColor);
        thereSet.setDrawValues(false);

        // Our team's set comes first, then the enemy's.
        return new LineData(Arrays.asList(new ILineDataSet[]{ourSet, thereSet}));
    }

    /**
     * Walks the whole timeline five times, once per stat, and any of the five charts can be null.
     */
    public static LOLLineDataBean buildLolLineData(boolean isWin, LOLTimelineFrameBean bean, final List<LOLTeamInfoBean> ourInfos, final List<LOLTeamInfoBean> thereInfos) {
        LOLLineDataBean dataBean = new LOLLineDataBean();
        dataBean.setGoldLineData(buildLineData(isWin, "gold", bean, ourInfos, thereInfos));
        dataBean.setExperienceLineData(buildLineData(isWin, "experience", bean, ourInfos, thereInfos));
        dataBean.setJungleMinionsKilledLineData(buildLineData(isWin, "jungle", bean, ourInfos, thereInfos));
        dataBean.setMinionsKilledLineData(buildLineData(isWin, "minion", bean, ourInfos, thereInfos));
        dataBean.setLevelLineData(buildLineData(isWin, "level", bean, ourInfos, thereInfos));
        return dataBean;
    }

    /**
     * Maps a type key to one frame field. An unknown key gives 0 for every participant, so every
     * summed point is 0.
     */
    public static int getStatValue(String type, LOLFrameItemBean itemBean) {
        int value = 0;
        switch (type) {
            case "gold":
                value = itemBean.getTotalGold();
                break;
            case "experience":
                value = itemBean.getXp();
                break;
            case "jungle":
                value = itemBean.getJungleMinionsKilled();
                break;
            case "minion":
                value = itemBean.getMinionsKilled();
                break;
            case "level":
                value = itemBean.getLevel();
                break;
            default:
                break;
        }
        return value;
    }

}
