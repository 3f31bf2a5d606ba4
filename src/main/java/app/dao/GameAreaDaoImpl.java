/*
 * Room DAO for the lyj_game_area table, binding the fields of GameArea to its columns and reading
 * them back. The constructor builds insert, replace, delete and update adapters plus two shared
 * statements against the given database. loadByGame is the read path: it binds environment, game
 * code and area service id, runs a one-row query, and maps that row to a new GameArea. In every
 * statement here the fields mappedAreaId and mappedAreaName correspond to the columns
 * yuelun_area_id and yuelun_area_name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.GameArea;

@SuppressWarnings("unchecked")
public final class GameAreaDaoImpl extends GameAreaDao {
    public final RoomDatabase database;

    /**
     * Holds a plain INSERT of environment, game code, area service id and the two yuelun columns;
     * _id is not listed, so the table supplies it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateGameArea;

    /**
     * Rewrites only the two yuelun columns of rows matching all three of environment, game code
     * and area service id; bind order is new id, new name, then the three keys.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateMappedArea;

    public GameAreaDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binding order follows the column list in createQuery: _id, game_code, area_service_id,
        // yuelun_area_id, yuelun_area_name, environment. A null String field binds SQL NULL
        // instead of calling bindString.
        new EntityInsertionAdapter<GameArea>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, GameArea entity) {
                statement.bindLong(1, entity.id);
                if (entity.gameCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.gameCode);
                }
                if (entity.areaServiceId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.areaServiceId);
                }
                if (entity.mappedAreaId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.mappedAreaId);
                }
                if (entity.mappedAreaName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.mappedAreaName);
                }
                if (entity.environment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.environment);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL rather than 0, while any other id is
                // stored as given; OR IGNORE drops the row silently on a constraint conflict.
                return "INSERT OR IGNORE INTO `lyj_game_area` (`_id`,`game_code`,`area_service_id`,`yuelun_area_id`,`yuelun_area_name`,`environment`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new EntityInsertionAdapter<GameArea>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, GameArea entity) {
                statement.bindLong(1, entity.id);
                if (entity.gameCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.gameCode);
                }
                if (entity.areaServiceId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.areaServiceId);
                }
                if (entity.mappedAreaId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.mappedAreaId);
                }
                if (entity.mappedAreaName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.mappedAreaName);
                }
                if (entity.environment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.environment);
                }
            }

            @Override
            public String createQuery() {
                // Same binding as the adapter above; OR REPLACE makes a conflicting existing row
                // give way to this one instead of the insert being dropped.
                return "INSERT OR REPLACE INTO `lyj_game_area` (`_id`,`game_code`,`area_service_id`,`yuelun_area_id`,`yuelun_area_name`,`environment`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        // Deletes by _id alone, so only entity.id is bound and the other fields of the entity play
        // no part.
        new EntityDeletionOrUpdateAdapter<GameArea>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, GameArea entity) {
                statement.bindLong(1, entity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `lyj_game_area` WHERE `_id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<GameArea>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, GameArea entity) {
                statement.bindLong(1, entity.id);
                if (entity.gameCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.gameCode);
                }
                if (entity.areaServiceId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.areaServiceId);
                }
                if (entity.mappedAreaId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.mappedAreaId);
                }
                if (entity.mappedAreaName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.mappedAreaName);
                }
                if (entity.environment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.environment);
                }
                // Position 7 is the WHERE key: the same id is bound as both new and old _id, so
                // the update never moves a row to another id.
                statement.bindLong(7, entity.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `lyj_game_area` SET `_id` = ?,`game_code` = ?,`area_service_id` = ?,`yuelun_area_id` = ?,`yuelun_area_name` = ?,`environment` = ? WHERE `_id` = ?";
            }
        };
        this.__preparedStmtOfUpdateGameArea = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "INSERT INTO `lyj_game_area` (`environment`,`game_code`,`area_service_id`,`yuelun_area_id`,`yuelun_area_name`) VALUES (?, ?, ?,?,?)";
            }
        };
        this.__preparedStmtOfUpdateMappedArea = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "UPDATE `lyj_game_area` SET `yuelun_area_id`=?,`yuelun_area_name`=? WHERE `environment`=? AND `game_code`=? AND `area_service_id`=?";
            }
        };
    }

    @Override
    public GameArea loadByGame(String environment, String gameCode, String areaServiceId) {
        // The 3 is the number of ? placeholders; Room pools RoomSQLiteQuery objects, so this one
        // must be released in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `lyj_game_area` WHERE `environment`=? AND `game_code`=? AND `area_service_id`=? LIMIT 1", 3);
        String[] args = {environment, gameCode, areaServiceId};
        // Placeholders are 1-based, hence i + 1: environment goes to 1, gameCode to 2,
        // areaServiceId to 3. A null argument binds SQL NULL, and = against NULL is never true, so
        // such a lookup finds no row and returns null.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, args[i]);
            }
        }
        // Room's check that this blocking query is not run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // No matching row gives null; LIMIT 1 means at most one row comes back, and if several
            // match, which one is unspecified without ORDER BY.
            if (!cursor.moveToFirst()) {
                return null;
            }
            GameArea entity = new GameArea();
            // Columns are looked up by name, so a missing column throws instead of reading the
            // wrong index.
            entity.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "_id"));
            entity.gameCode = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "game_code"));
            entity.areaServiceId = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "area_service_id"));
            entity.mappedAreaId = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "yuelun_area_id"));
            entity.mappedAreaName = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "yuelun_area_name"));
            entity.environment = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "environment"));
            return entity;
        } finally {
            // Runs on every path, including the early null return and any exception, closing the
            // cursor before handing the query back to the pool.
            cursor.close();
            query.release();
        }
    }
}
