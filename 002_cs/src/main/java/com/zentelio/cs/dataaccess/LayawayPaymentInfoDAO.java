package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;

import java.sql.SQLException;

/**
 * <p>Title: LayawayPaymentInfoDAO</p>
 * <p> used for db access for this class</p>
 */

public interface LayawayPaymentInfoDAO extends BaseDAO {

    /**
     * Builds the delete statement for rows tied to one layaway payment transaction.
     */
    public ParametricStatement getDeleteSQLByLayawayPaymentTransactionId(String layawayPaymentTransactionId) throws SQLException;

}
