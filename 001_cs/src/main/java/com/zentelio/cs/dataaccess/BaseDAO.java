package com.zentelio.cs.dataaccess;

import java.sql.SQLException;

/**
 * The base interface for all DAOs.  It contains functionality that is common to (almost)
 * all DAO interfaces.
 */
public interface BaseDAO {

    /**
     * Returns the next available Chelsea ID.
     *
     * @return an available ID
     */
    String getNextChelseaId() throws SQLException;
}
