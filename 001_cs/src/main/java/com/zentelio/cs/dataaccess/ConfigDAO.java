package com.zentelio.cs.dataaccess;

import java.util.Map;

/**
 * The interface to the config DAO.
 */
public interface ConfigDAO
{
    /**
     * Unlike the other DAO interfaces, failures here surface as DAOException rather than
     * SQLException.
     */
    public Map getConfigMap() throws DAOException;
    public Map update(Map pConfigMap) throws DAOException;
}
