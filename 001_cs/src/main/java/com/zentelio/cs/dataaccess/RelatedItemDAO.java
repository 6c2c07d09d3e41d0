package com.zentelio.cs.dataaccess;

/**
 * Related item DAO interface.
 */
public interface RelatedItemDAO extends BaseDAO {
}
