package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: DiscountDAO</p>
 * <p>Description: used for accessing the discount data from the database</p>
 */

public interface DiscountDAO extends BaseDAO {




}
