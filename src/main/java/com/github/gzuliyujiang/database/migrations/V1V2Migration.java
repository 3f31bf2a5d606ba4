/*
 * Moves a Room database from schema version 1 to 2 by creating the game area table, with an
 * auto-increment id and five required text columns.
 */
package com.github.gzuliyujiang.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 1 to 2: adds the game area table (version 1 held only the search keywords).
 */
public class V1V2Migration extends Migration {

    public V1V2Migration() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS lets the statement run without error on a database that already has the
        // table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `lyj_game_area` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_code` TEXT NOT NULL, `area_service_id` TEXT NOT NULL, `yuelun_area_id` TEXT NOT NULL, `yuelun_area_name` TEXT NOT NULL, `environment` TEXT NOT NULL)");
    }

}
