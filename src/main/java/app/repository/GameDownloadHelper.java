/*
 * Copies download state from the shared downloader onto game beans, matched by download URL.
 */
package app.repository;

import com.arialyy.aria.core.download.DownloadEntity;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;

import java.util.List;

/**
 * 批量处理游戏下载状态的工具类
 */
public class GameDownloadHelper extends BaseRepository {

    /**
     * Changes the beans in place and returns the same list. A game with no task keeps its flags,
     * and savedPath is only set when the task is complete, never cleared.
     */
    public static List<GameItemBean> mergeDownloadState(List<GameItemBean> list) {
        for (GameItemBean game : list) {
            DownloadEntity e = FileDownloader.SingletonHolder.instance.getTaskEntity(game.getDownUrl());
            if (e == null) {
                continue;
            }
            // 4 为下载中状态
            game.setRunning(e.getState() == 4);
            if (e.isComplete()) {
                game.setSavedPath(e.getFilePath());
            }
        }
        return list;
    }

}
