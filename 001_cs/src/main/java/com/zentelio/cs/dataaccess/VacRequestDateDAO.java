package com.zentelio.cs.dataaccess;

/**
 * Declares no methods of its own; only those inherited from BaseDAO.
 */
public interface VacRequestDateDAO extends BaseDAO {


    /**
     * <p>Description: Gives access to the vac request date table</p>
     */

}
