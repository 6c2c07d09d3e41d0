package com.zentelio.cs.dataaccess;

/**
 * Declares no methods of its own; only those inherited from BaseDAO.
 */
public interface W4FormDAO extends BaseDAO {

    /**
     * <p>Description: Gives access to the W4 table</p>
     */
}
