package com.zentelio.cs.dataaccess;

/**
 * <p>Title: CMSApp</p>
 * <p>Description: Used for DB access for this class</p>
 */

public interface LayawayRtsDAO extends BaseDAO {



}
