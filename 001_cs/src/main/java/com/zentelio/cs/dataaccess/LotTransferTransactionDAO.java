/*
 * Declares one operation that builds the ParametricStatements for a Transfer's lot transfer
 * transaction and returns them.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.transfer.Transfer;

import java.sql.SQLException;

/**
 * Lot Transfer Transaction DAO interface.
 */
public interface LotTransferTransactionDAO extends BaseDAO {

    public ParametricStatement[] createForTransferTransaction(Transfer pTransfer) throws SQLException;
}
