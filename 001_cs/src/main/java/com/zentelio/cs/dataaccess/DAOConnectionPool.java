package com.zentelio.cs.dataaccess;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.database.connection.ConnectionPool;
import com.zentelio.cr.database.connection.JDBCConnectionPool;

import java.sql.SQLException;

/**
 * Connection pool whose driver, URL, initial size and credentials are each read from one key of
 * jdbc.cfg through a ConfigMgr.
 */
public class DAOConnectionPool extends JDBCConnectionPool {
	
    /** The singleton of this class */
    private static ConnectionPool pool = null;

    /**
     * Gets the connection pool singleton, creating it on first use.
     * @return the connection pool
     */
    public static synchronized ConnectionPool getPool() throws SQLException {
        // The first call creates the pool, and every later call returns that same instance.
        if(pool != null) {
            return pool;
        }
        // The constructor is private, so this is the only place an instance is made.
        pool = new DAOConnectionPool();
        return pool;
    }

    /**
     * Creates a connection pool singleton.
     */
    private DAOConnectionPool() throws SQLException {
    }

    /** A configuration manager */
    private static ConfigMgr config = new ConfigMgr("jdbc.cfg");

    /**
     * Gets the database driver
     * @return driver to use
     */
    protected String getDriver() {
        // Each getter below returns a single jdbc.cfg key: DRIVER, URL, POOL_INITIAL_SIZE,
        // USER_NAME or PASSWORD.
        return config.getString("DRIVER");
    }

    /**
     * Gets the database URL
     * @return the URL
     */
    protected String getURL() {
        return config.getString("URL");
    }

    /**
     * Gets the DAO Connection Pool initial size
     * @return initial size
     */
    protected int getInitialSize() {
        return config.getInt("POOL_INITIAL_SIZE");
    }

    /**
     * Gets the DAO Connection Pool username
     * @return username
     */
    protected String getUserName() {
        return config.getString("USER_NAME");
    }

    /**
     * Gets the DAO Connection Pool password
     * @return password
     */
    protected String getPassword() {
        return config.getString("PASSWORD");
    }
}
