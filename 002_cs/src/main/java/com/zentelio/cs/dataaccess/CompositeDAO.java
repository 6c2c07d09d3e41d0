package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 */

public interface CompositeDAO extends BaseDAO {




}
