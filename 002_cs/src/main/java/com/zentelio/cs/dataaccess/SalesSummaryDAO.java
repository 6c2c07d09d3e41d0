/*
 * Declares sales summary persistence: reads by store for one date or between two dates, single
 * inserts and updates, and statements built from a payment transaction.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.txnposter.SalesSummary;

import java.sql.SQLException;

/**
 *
 * <p>Title: SalesSummaryDAO</p>
 * <p>Description: used for db access for this class</p>
 */

public interface SalesSummaryDAO extends BaseDAO {



  public void insert(com.zentelio.cr.txnposter.SalesSummary pSum) throws SQLException;

  public void update(com.zentelio.cr.txnposter.SalesSummary pSum) throws SQLException;

  public SalesSummary[] selectByDateStoreId(java.util.Date contextDate, String storeId) throws SQLException;

  /**
   * Overload taking two dates, read as a range for the given store.
   */
  public SalesSummary[] selectByDateStoreId(java.util.Date date1,java.util.Date date2, String storeId) throws SQLException;

    public ParametricStatement[] createForPaymentTransaction(PaymentTransaction tran) throws SQLException;

}
