package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: RedeemableDAO</p>
 * <p>Description: used to access redeemable information from database</p>
 */


public interface RedeemableDAO extends BaseDAO {




}
