package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: RedeemableBuybackDAO</p>
 * <p> used for db access for this class</p>
 */

public interface RedeemableBuybackDAO extends BaseDAO {

}
