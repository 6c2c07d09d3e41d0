package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: ReturnedPosLineItemDAO</p>
 * <p>Description: used for db access for this class</p>
 */

public interface ReturnedPosLineItemDAO extends BaseDAO {



}
