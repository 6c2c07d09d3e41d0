package com.zentelio.cs.dataaccess;

/**
 * Declares no methods of its own; only those inherited from BaseDAO.
 */
public interface VacRequestFormDAO extends BaseDAO {


    /**
     * <p>Description: Gives access to the vac request table</p>
     */

}
