/*
 * Loads Teamfight Tactics battle history and piece data. getBattleList and getChessInfoList read a
 * raw JSON body from CacheUtil and go to the network only on a miss, caching the body for later
 * calls. Piece data takes two requests: getBattleSource returns the versioned JSON address, and
 * that address is then fetched. The network methods block and are marked for worker threads.
 */
package app.repository;

import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.WorkerThread;

import com.github.gzuliyujiang.fallback.repository.annotation.TFTOssType;
import com.github.gzuliyujiang.fallback.repository.backend.JsonUrlApi;
import com.github.gzuliyujiang.fallback.repository.backend.TFTBaseSourceApi;
import com.github.gzuliyujiang.fallback.repository.backend.TFTBattleListApi;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleListBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleSourceBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cache.CacheUtil;
import json.JsonParser;
import tft.BattleItemComparator;
import com.google.gson.reflect.TypeToken;

public class TFTRepository extends BaseRepository {

    public static List<TFTBattleItemBean> battleCache;
    public static String tftVersion;
    public static List<TFTBattleItemBean> battleItems;

    /**
     * Makes one request per call with no caching. A non-OK code throws before the bean is
     * returned.
     */
    @WorkerThread
    public static TFTBattleSourceBean getBattleSource(int ossType, String tftVersion) throws RepositoryException {
        TFTBaseSourceApi request = new TFTBaseSourceApi();
        request.setOssType(ossType);
        request.setTftVersion(tftVersion);
        String json = executeRequest(request);
        TFTBattleSourceBean bean = JsonParser.getInstance().fromJson(json, TFTBattleSourceBean.class);
        checkResponse(bean);
        return bean;
    }

    @WorkerThread
    public static List<TFTBattleItemBean> getBattleList() throws RepositoryException {
        // The cache key is fixed, so the same body serves every later call while it stays in the
        // cache.
        String json = CacheUtil.get("tft_battle_list");
        // The body is cached only after checkResponse accepts it, so an error response is not
        // cached.
        if (TextUtils.isEmpty(json)) {
            // 接口1：获取最近战绩id、时间、版本等信息
            TFTBattleListApi request = new TFTBattleListApi();
            json = executeRequest(request);
            checkResponse(JsonParser.getInstance().fromJson(json, TFTBattleListBean.class));
            CacheUtil.put("tft_battle_list", json);
        }
        TFTBattleListBean bean = JsonParser.getInstance().fromJson(json, TFTBattleListBean.class);
        // This check also covers the cache-hit path, where the block above is skipped.
        checkResponse(bean);
        List<TFTBattleItemBean> data =bean.getData();
        ArrayList<TFTBattleItemBean> battleItemBeans = new ArrayList<>();
        for (TFTBattleItemBean battleItem : data) {
            // Only battles whose detail address is an http or https URL are kept.
            if (URLUtil.isNetworkUrl(battleItem.getBattleInfoCdn())) {
                battleItemBeans.add(battleItem);
            }
        }
      // The parsed list is emptied once copied, so only the filtered, sorted list leaves this
      // method.
      data.clear();
        Collections.sort(battleItemBeans, new BattleItemComparator());
        return battleItemBeans;
    }

    /**
     * Piece data is cached per tftVersion, so each version keeps its own piece list. The piece
     * JSON is not checked with checkResponse, and a body that parses to null gives an empty list.
     */
    @WorkerThread
    public static List<TFTChessInfoBean> getChessInfoList(String tftVersion) throws RepositoryException {
        // 接口2：获取云顶全部棋子信息
        String json = CacheUtil.get("tft_chess_info_" + tftVersion);
        if (TextUtils.isEmpty(json)) {
            // 接口3
            TFTBattleSourceBean sourceBean = getBattleSource(TFTOssType.ChessInfo,tftVersion);
            // 接口4
            json = executeRequest(new JsonUrlApi(sourceBean.getData().getJsonUrl()));
            CacheUtil.put("tft_chess_info_" + tftVersion, json);
        }
        List<TFTChessInfoBean> chessInfoBeans = JsonParser.getInstance().fromJson(json, new TypeToken<List<TFTChessInfoBean>>() {
        }.getType());
        if (chessInfoBeans == null) {
            chessInfoBeans = new ArrayList<>();
        }
        return chessInfoBeans;
    }

}
