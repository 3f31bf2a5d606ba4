/*
 * Room DAO for the lyj_keyword table, where each Keyword is written as its name, environment and
 * timestamp. The constructor builds insert, replace, delete and update adapters and a
 * delete-by-environment statement against the given database; the replacing insert adapter is kept
 * in a field.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.Keyword;

public final class KeywordDaoImpl extends KeywordDao {
    public final RoomDatabase database;

    /**
     * INSERT OR REPLACE, so on a constraint conflict the old row is removed and this one written
     * in its place.
     */
    public final EntityInsertionAdapter<Keyword> __insertionAdapterOfKeyword;

    public KeywordDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds name, environment, timestamp in that order to match the column list; null strings
        // become SQL NULL, while timestamp is bound with bindLong.
        new EntityInsertionAdapter<Keyword>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Keyword entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
                if (entity.environment == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.environment);
                }
                statement.bindLong(3, entity.timestamp);
            }

            @Override
            public String createQuery() {
                // OR IGNORE: a row that breaks a constraint is skipped without error.
                return "INSERT OR IGNORE INTO `lyj_keyword` (`name`,`environment`,`timestamp`) VALUES (?,?,?)";
            }
        };
        this.__insertionAdapterOfKeyword = new EntityInsertionAdapter<Keyword>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Keyword entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
                if (entity.environment == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.environment);
                }
                statement.bindLong(3, entity.timestamp);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `lyj_keyword` (`name`,`environment`,`timestamp`) VALUES (?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<Keyword>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Keyword entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
            }

            @Override
            public String createQuery() {
                // Deletes by name alone, so one call removes every row with that name whatever its
                // environment or timestamp.
                return "DELETE FROM `lyj_keyword` WHERE `name` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<Keyword>(database) {

            @Override
            public void bind(SupportSQLiteStatement statement, Keyword entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
                if (entity.environment == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.environment);
                }
                statement.bindLong(3, entity.timestamp);
                // Position 4 is the WHERE key and repeats entity.name, so the update rewrites
                // environment and timestamp of the row named by the entity and never renames it.
                if (entity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.name);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `lyj_keyword` SET `name` = ?,`environment` = ?,`timestamp` = ? WHERE `name` = ?";
            }
        };
        new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Removes all rows whose environment equals the one bound argument.
                return "DELETE FROM `lyj_keyword` WHERE `environment`=?";
            }
        };
    }
}
