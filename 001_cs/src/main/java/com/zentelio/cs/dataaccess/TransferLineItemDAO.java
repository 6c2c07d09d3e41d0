package com.zentelio.cs.dataaccess;

/**
 * Declares no methods of its own; only those inherited from BaseDAO.
 */
public interface TransferLineItemDAO extends BaseDAO {

    /**
     * <p>Description: Gives access to the transfer line item table</p>
     */

}
