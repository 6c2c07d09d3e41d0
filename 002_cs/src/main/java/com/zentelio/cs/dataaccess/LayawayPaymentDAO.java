package com.zentelio.cs.dataaccess;

/**
 * <p> Title: CMSApp </p>
 * <p>Description: used for db access of this class</p>
 */


public interface LayawayPaymentDAO extends BaseDAO {




}
