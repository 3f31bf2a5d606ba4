/*
 * Declares the Room database that holds the keyword and game-area tables at schema version 2. A
 * synchronized getter builds one shared instance lazily, and the DAO getters are implemented by
 * the concrete subclass.
 */
package com.github.gzuliyujiang.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.github.gzuliyujiang.database.migrations.EmptyMigration;
import com.github.gzuliyujiang.database.migrations.V1V2Migration;

import app.dao.GameAreaDao;
import app.dao.KeywordDao;

import app.database.GameArea;
import app.database.Keyword;

/**
 * 应用数据库
 *
 */
@Database(entities = {Keyword.class, GameArea.class}, version = AppDatabase.DB_VERSION)
public abstract class AppDatabase extends RoomDatabase {
    static final int DB_VERSION = 2;
    private static final String DB_NAME = "DEFAULT.db";
    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            // Built once, on the first call; later calls return the same object whatever context
            // they pass. Registered migrations are tried first, and when no path fits the on-disk
            // version, fallbackToDestructiveMigration lets Room drop and recreate the tables,
            // losing their rows.
            instance = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .addMigrations(new EmptyMigration())
                    .addMigrations(new V1V2Migration())
                    .build();
        }
        return instance;
    }

    @NonNull
    public abstract GameAreaDao gameAreaDao();

    @NonNull
    public abstract KeywordDao keywordDao();
}
