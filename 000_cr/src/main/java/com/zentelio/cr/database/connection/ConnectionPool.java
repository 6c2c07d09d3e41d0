package com.zentelio.cr.database.connection;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A pool of database connections. A connection taken with getConnection goes back with
 * releaseConnection.
 */
public interface ConnectionPool {

    Connection getConnection() throws SQLException;

    void releaseConnection(Connection connection);
}
