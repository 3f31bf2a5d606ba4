/*
 * Room DAO base type for Keyword rows; declares no queries of its own.
 */
package app.dao;

import androidx.room.Dao;

import app.database.Keyword;

@Dao
public abstract class KeywordDao extends BaseDao<Keyword> {

}
