package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.PaymentTransaction;

import java.sql.SQLException;

/**
 *
 * <p>Description: used for db access for this class</p>
 */


public interface LotTransactionDAO extends BaseDAO {



    /**
     * Builds the statements recording lot data for one payment transaction.
     */
    public ParametricStatement[] createForPaymentTransaction(PaymentTransaction payTran) throws SQLException;

}
