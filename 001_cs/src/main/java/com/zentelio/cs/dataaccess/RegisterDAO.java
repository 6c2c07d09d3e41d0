package com.zentelio.cs.dataaccess;

import com.zentelio.cr.register.Register;

import java.sql.SQLException;

/**
 * Register DAO interface.
 */
public interface RegisterDAO extends BaseDAO {

    /**
     * Get the next available Register with the provided store and terminal ids
     * @return Register with the matching store and terminal ids
     */
    public Register getNextRegister (String pStoreId, String pTerminalId) throws SQLException;
    
    /**
     * Update a Register
     */
    public void update(Register pRegister) throws SQLException;
}
