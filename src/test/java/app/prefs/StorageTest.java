/*
 * Checks three storage layers under Robolectric: the key-value store chosen when the MMKV-backed
 * one cannot be built, MemoryCache lookups through weak references, and Room writes and reads
 * through the generated DAO members, including a second open of the database. The tests reach
 * straight into package-visible members (the cache holder, the insertion adapter, prepared
 * statements, AppDatabase.instance) instead of going through higher layers.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.gzuliyujiang.database.AppDatabase;
import com.github.gzuliyujiang.scaffold.Scaffold;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.dao.GameAreaDaoImpl;
import app.dao.KeywordDaoImpl;
import app.database.Keyword;
import app.util.MemoryCache;
import text.Strings;
import util.CipherUtils;

/**
 * Shared storage: key-value store without MMKV's native library, store keys, MemoryCache, Room.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void storeFallsBackAndKeysMatch() {
        Application app = RuntimeEnvironment.getApplication();
        KeyValueStore store;
        try {
            // The assertion below requires this constructor to throw; any Throwable, a linking
            // error included, sends the test to PrefsKeyValueStore.
            store = new MmkvKeyValueStore(app, "SP.DEFAULT");
        } catch (Throwable e) {
            store = new PrefsKeyValueStore(app, "SP.DEFAULT");
        }
        assertEquals(PrefsKeyValueStore.class, store.getClass());
        // written as the login does, removed as the logout does
        store.setString("pk.login_result_" + Scaffold.getKeySuffix(), "{\"code\":200}");
        // removeKeys gets a key built from the prefix alone, while the stored key carries the
        // Scaffold key suffix, so the empty result below holds only if that removal reaches the
        // suffixed entry.
        store.removeKeys(CipherUtils.buildKey(Strings.newBuilder("pk.login_result_")));
        assertEquals("", store.getString("pk.login_result_" + Scaffold.getKeySuffix(), ""));
    }

    @Test
    public void memoryCache() {
        // value is a strong local, so the WeakReference put into the raw holder map keeps its
        // referent while getCached reads it back.
        String value = "v";
        ((Map) MemoryCache.getInstance().holder).put("k", new WeakReference<>(value));
        assertEquals(value, MemoryCache.getInstance().getCached("k"));
        // A key that was never stored gives null, not an exception.
        assertNull(MemoryCache.getInstance().getCached("none"));
    }

    @Test
    public void roomInsertAndQuery() {
        Application app = RuntimeEnvironment.getApplication();
        KeywordDaoImpl keywordDao = (KeywordDaoImpl) AppDatabase.getInstance(app).keywordDao();
        Keyword keyword = new Keyword();
        keyword.name = "abc";
        keyword.environment = "pub";
        keyword.timestamp = 7;
        // The row goes in through the generated insertion adapter; the raw query below binds one
        // argument (the 1 given to acquire), and the count of 1 relies on no other pub keyword
        // being in the database.
        keywordDao.__insertionAdapterOfKeyword.insertAndReturnId(keyword);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lyj_keyword WHERE environment=?", 1);
        query.bindString(1, "pub");
        Cursor cursor = DBUtil.query(keywordDao.database, query, false, null);
        assertEquals(1, cursor.getCount());
        cursor.close();
        GameAreaDaoImpl areaDao = (GameAreaDaoImpl) AppDatabase.getInstance(app).gameAreaDao();
        assertNull(areaDao.loadByGame("pub", "g1", "s1"));
        // The five values are bound by position, 1 to 5, and executeInsert adds the row that
        // loadByGame just found missing.
        SupportSQLiteStatement insert = areaDao.__preparedStmtOfUpdateGameArea.acquire();
        String[] values = {"pub", "g1", "s1", "a9", "Area 9"};
        for (int i = 0; i < values.length; i++) {
            insert.bindString(i + 1, values[i]);
        }
        insert.executeInsert();
        // a second open checks the stored identity hash
        AppDatabase.instance.close();
        // Clearing the static instance makes getInstance build a new database object, so the read
        // below goes through a fresh open and not the cached connection.
        AppDatabase.instance = null;
        assertEquals("a9", AppDatabase.getInstance(app).gameAreaDao().loadByGame("pub", "g1", "s1").mappedAreaId);
        // Closing and nulling again leaves no open instance behind for later tests in the same
        // process.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }
}
