package com.zentelio.cs.dataaccess;

import com.zentelio.cr.sos.TransactionSOS;

import java.sql.SQLException;

/**
 * SOS (StoreOrderSequence) DAO interface.
 */
public interface SosDAO extends BaseDAO
{

    /**
     * Select a StoreOrderSequence by its ID.
     * @param pId the ID of the SOS
     * @return A SOS object with the provided ID
     * @throws SQLException on database errors
     */
    public TransactionSOS selectById(String pId) throws SQLException;
}
