package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 * <p>Description: used for db access for this class</p>
 */

public interface PosLineItemTypeDAO extends BaseDAO {




}
