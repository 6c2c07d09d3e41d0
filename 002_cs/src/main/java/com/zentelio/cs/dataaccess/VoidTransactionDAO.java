/*
 * Declares one lookup from a transaction id to its original transaction id.
 */
package com.zentelio.cs.dataaccess;

import java.sql.SQLException;

public interface VoidTransactionDAO extends BaseDAO {
  String getOriginalTransactionId(String transactionId) throws SQLException;
}
