package com.zentelio.cs.dataaccess;

import com.zentelio.cr.eod.TransactionEOD;

/**
 * <p>Title: EodDAO</p>
 * <p> used for db access for this class</p>
 */

public interface EodDAO extends BaseDAO {

    /**
     * Looks up one end-of-day transaction by its transaction number.
     */
    public TransactionEOD selectById(String tranNo2) throws java.sql.SQLException;
}
