/*
 * Static helpers for local user data. saveGame writes a game's chosen area into the app database
 * with an update-or-insert inside one transaction. toVersionCode turns a dotted version string
 * into a number that compares in version order. saveGame binds values by position into the DAO's
 * prepared statements, so each value list follows the placeholder order of its statement.
 */
package repository;

import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.gzuliyujiang.database.AppDatabase;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.scaffold.Scaffold;

import app.dao.GameAreaDaoImpl;
import log.Logger;

/**
 * 用户本地数据：游戏所选区服、版本号换算
 */
public final class UserRepository {

    private UserRepository() {
    }

    /**
     * Stores the game's chosen area under environment "pub" (read back by GameAreaDao.loadByGame):
     * the row of the game is updated, or inserted when it has none yet.
     */
    public static void saveGame(GameItemBean game) {
        GameAreaDaoImpl dao = (GameAreaDaoImpl) AppDatabase.getInstance(Scaffold.appContext()).gameAreaDao();
        // Both statements are acquired before the transaction and released in finally, so they go
        // back to the DAO even when a bind or an execute throws.
        SupportSQLiteStatement update = dao.__preparedStmtOfUpdateMappedArea.acquire();
        SupportSQLiteStatement insert = dao.__preparedStmtOfUpdateGameArea.acquire();
        dao.database.beginTransaction();
        try {
            bind(update, game.getYuelunAreaId(), game.getYuelunAreaName(), "pub", game.getGameCode(), game.getAreaServiceId());
            // executeUpdateDelete returns the count of changed rows. The insert binds the same
            // five values in a different order from the update.
            if (update.executeUpdateDelete() == 0) {
                bind(insert, "pub", game.getGameCode(), game.getAreaServiceId(), game.getYuelunAreaId(), game.getYuelunAreaName());
                insert.executeInsert();
            }
            // Without this mark, endTransaction rolls back both writes.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfUpdateMappedArea.release(update);
            dao.__preparedStmtOfUpdateGameArea.release(insert);
        }
        Logger.log("game area saved: " + game.getGameCode() + "/" + game.getAreaServiceId() + " -> " + game.getYuelunAreaId());
    }

    private static void bind(SupportSQLiteStatement statement, String... values) {
        for (int i = 0; i < values.length; i++) {
            // Statement parameters are 1-based, hence i + 1. A null is bound as SQL NULL because
            // bindString rejects null.
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
    }

    /**
     * "1.2.10" -> 1002010: each dotted part (digits only) takes three decimal places.
     */
    public static long toVersionCode(String version) {
        long code = 0;
        // Null or empty input gives 0.
        if (TextUtils.isEmpty(version)) {
            return code;
        }
        for (String part : version.split("\\.")) {
            // Non-digits are dropped and an empty part counts as 0, so "2.0b.5" gives 2, then
            // 2000, then 2000005. A part above 999 spills into the next place, and a part with too
            // many digits makes parseLong throw NumberFormatException.
            String digits = part.replaceAll("\\D", "");
            code = code * 1000 + (digits.isEmpty() ? 0 : Long.parseLong(digits));
        }
        return code;
    }
}
