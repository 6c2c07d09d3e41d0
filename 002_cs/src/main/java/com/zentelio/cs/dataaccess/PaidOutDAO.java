package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 * <p>Description: Used for db access for this class</p>
 */

public interface PaidOutDAO extends BaseDAO {



}
