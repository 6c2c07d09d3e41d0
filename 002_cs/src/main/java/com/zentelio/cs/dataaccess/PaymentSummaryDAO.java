/*
 * Declares persistence for payment summaries. It reads them by business date and store, optionally
 * narrowed by payment type, inserts or updates single summaries, and builds statements that record
 * a payment transaction in the summaries.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.txnposter.PaymentSummary;

import java.sql.SQLException;

/**
 *
 * <p>Title: PaymentSummaryDAO</p>
 * <p>Description: payment summary</p>
 */

public interface PaymentSummaryDAO extends BaseDAO {



  public void insert(com.zentelio.cr.txnposter.PaymentSummary pSum) throws SQLException;

  public void update(com.zentelio.cr.txnposter.PaymentSummary pSum) throws SQLException;

  public PaymentSummary[] selectByDateStoreId(java.util.Date contextDate, String storeId) throws SQLException;

  public PaymentSummary[] selectByDateStoreIdPaymentType(java.util.Date contextDate, String storeId, String paymentType) throws SQLException;

  /**
   * Returns statements rather than writing, so the caller decides when they run.
   */
  public ParametricStatement[] createForPaymentTransaction(PaymentTransaction tran)throws SQLException ;



}
