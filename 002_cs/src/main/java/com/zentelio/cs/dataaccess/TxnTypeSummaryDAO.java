/*
 * Declares data access for transaction type summaries: inserting and updating one summary,
 * fetching arrays of summaries by business date and store, optionally also by employee, and
 * building parametric statements from a payment transaction.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.txnposter.TxnTypeSummary;

import java.sql.SQLException;
import java.util.Date;

public interface TxnTypeSummaryDAO extends BaseDAO {
  void insert(TxnTypeSummary txn) throws SQLException;
  void update(TxnTypeSummary ttSummary) throws SQLException;
  TxnTypeSummary[] selectByDateStoreId(Date BD, String str) throws SQLException ;
  TxnTypeSummary[] selectByDateStoreIdEmployeeId(Date BD, String biStr, String biEm) throws SQLException ;
  ParametricStatement[] createForPaymentTransaction(PaymentTransaction pmtTxn) throws SQLException ;
}
