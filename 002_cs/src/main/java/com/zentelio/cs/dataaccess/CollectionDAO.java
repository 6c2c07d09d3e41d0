package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 * <p>Description: Used for DB access for the collection objects.</p>
 */

public interface CollectionDAO extends BaseDAO {



}
