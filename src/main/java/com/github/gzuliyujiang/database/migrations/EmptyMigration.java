package com.github.gzuliyujiang.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 0 to 1: nothing to change (a new database is created at the current version).
 */
public class EmptyMigration extends Migration {

    public EmptyMigration() {
        super(0, 1);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }

}
