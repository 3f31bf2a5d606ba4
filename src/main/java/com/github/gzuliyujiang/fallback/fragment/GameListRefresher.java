/*
 * Refreshes the boost home page's list of accelerable games. run starts a background task that
 * downloads the full game list, keeps each entry that has a non-empty area list and whose Android
 * package is installed, writes that subset as JSON under GameCacheManager.CACHE_KEY, and returns
 * GameCacheManager.refreshGames(). On completion the list goes to the fragment's showGames only if
 * the fragment still has its content view, is attached, and the list size differs from its current
 * fragment count.
 */
package com.github.gzuliyujiang.fallback.fragment;

import androidx.annotation.NonNull;

import cache.GameCacheManager;

import com.github.gzuliyujiang.fallback.repository.backend.GameAllApi;
import com.github.gzuliyujiang.fallback.repository.beans.GameAllBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.YueLunAreaBean;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import java.util.ArrayList;
import java.util.List;

import json.JsonParser;

import log.Logger;

import app.repository.BaseRepository;

import app.prefs.KeyValueStore;

import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

public class GameListRefresher implements Runnable {
    public final BoostHomeFragment fragment;

    public GameListRefresher(BoostHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BackgroundTask.execute(new Task() {
            @Override
            public void onComplete(@NonNull TaskResult result) {
                // Nothing is redrawn for an unsuccessful result.
                if (!result.isSuccess()) {
                    return;
                }
                if (fragment.contentView == null || fragment.isDetached()) {
                    Logger.info("content view not attached");
                    return;
                }
                List<GameItemBean> beanList = (List<GameItemBean>) result.data;
                // Only counts are compared: if the fragment holds 3 pages and the new list has 3
                // games, the UI stays as it is even when the games themselves differ.
                if (fragment.fragments.size() == beanList.size()) {
                    Logger.info("本地已安装的支持加速的游戏个数和当前是一样的，不刷新UI");
                    return;
                }
                Logger.info("本地已安装的支持加速的游戏个数和当前不一样，需刷新UI");
                fragment.showGames(beanList);
            }

            @Override
            public Object doInBackground() throws Exception {
                GameAllApi api = new GameAllApi();
                api.setCdnEnable(1);
                String responseBody = BaseRepository.executeRequest(api);
                GameAllBean allBean = JsonParser.getInstance().fromJson(responseBody, GameAllBean.class);
                BaseRepository.checkResponse(allBean);
                List<GameItemBean> gameList = allBean.getGameList();
                List<GameItemBean> localGames = new ArrayList<>();
                for (GameItemBean item : gameList) {
                    List<YueLunAreaBean> yuelunGameAreaList = item.getYuelunGameAreaList();
                    // A game is kept only when all three hold: its area list isn't null, it has at
                    // least one entry, and its package is installed on this device.
                    if (yuelunGameAreaList != null && yuelunGameAreaList.size() > 0 && AppUtils.isAppInstalled(item.getAndroidPackageName())) {
                        localGames.add(item);
                    }
                }
                KeyValueStore store = new GameCacheManager().store;
                store.setString(GameCacheManager.CACHE_KEY, JsonParser.getInstance().toJson(localGames));
                // This return value, not localGames, becomes result.data, which onComplete casts
                // to List<GameItemBean>.
                return new GameCacheManager().refreshGames();
            }
        });
    }
}
