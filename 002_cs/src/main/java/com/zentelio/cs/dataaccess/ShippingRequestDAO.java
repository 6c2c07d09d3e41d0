package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 * <p>Description: db access for the shipping request object</p>
 */

public interface ShippingRequestDAO extends BaseDAO {



}
