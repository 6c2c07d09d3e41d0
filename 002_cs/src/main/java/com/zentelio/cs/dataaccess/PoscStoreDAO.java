package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: PoscStoreDAO</p>
 * <p> used for db access for this class </p>
 */

public interface PoscStoreDAO extends BaseDAO {

}
