/*
 * Declares one lookup: a reference number to its original transaction id.
 */
package com.zentelio.cs.dataaccess;

import java.sql.SQLException;

public interface VoidTransferDAO extends BaseDAO {
    public String getOriginalTransactionId(String referenceNumber) throws SQLException;
}
