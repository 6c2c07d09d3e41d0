package com.zentelio.cs.dataaccess;

/**
 * Identification document DAO interface.
 */
public interface IdDocDAO extends BaseDAO {
}
