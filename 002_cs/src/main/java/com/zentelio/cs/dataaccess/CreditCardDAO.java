package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: creditCardDAO</p>
 * <p>Description: used for db access for this class</p>
 */

public interface CreditCardDAO extends BaseDAO {




}
