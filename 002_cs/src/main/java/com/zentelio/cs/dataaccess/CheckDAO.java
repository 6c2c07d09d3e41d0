package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 * <p>Description: Used for DB access for the Check class </p>
 */

public interface CheckDAO extends BaseDAO {




}
