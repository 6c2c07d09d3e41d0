package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: PoscSupplierPaymentTypeDAO</p>
 * <p>Description: used for db access for this class</p>
 */

public interface PoscSupplierPaymentTypeDAO extends BaseDAO {




}
