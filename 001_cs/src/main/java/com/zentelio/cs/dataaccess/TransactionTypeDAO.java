package com.zentelio.cs.dataaccess;

/**
 * Declares no methods of its own; only those inherited from BaseDAO.
 */
public interface TransactionTypeDAO extends BaseDAO {

    /**
     * <p>Description: Gives access to the transaction type table</p>
     */

}
