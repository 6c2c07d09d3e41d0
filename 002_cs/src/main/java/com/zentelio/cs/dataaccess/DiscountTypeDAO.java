package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: DiscountTypeDAO</p>
 * <p>Description: Used for DB access for the DiscountType object</p>
 */

public interface DiscountTypeDAO extends BaseDAO {



}
