/*
 * Generic base type that the Room DAO classes here extend with their entity type.
 */
package app.dao;

public abstract class BaseDao<T> {
}
