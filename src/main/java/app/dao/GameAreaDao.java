package app.dao;

import androidx.room.Dao;

import entity.GameArea;

/**
 * Room DAO for GameArea rows; its queries sit in GameAreaDaoImpl.
 */
@Dao
public abstract class GameAreaDao extends BaseDao<GameArea> {
}
