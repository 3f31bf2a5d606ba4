package app.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;

import app.database.GameArea;

/**
 * Room DAO for GameArea rows; its queries sit in GameAreaDaoImpl.
 */
@Dao
public abstract class GameAreaDao extends BaseDao<GameArea> {

    /**
     * The row stored for one game area in one environment, or null.
     */
    @Nullable
    public abstract GameArea loadByGame(String environment, String gameCode, String areaServiceId);
}
