package com.zentelio.cr.database.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * A connection pool over a JDBC driver. Subclasses say which driver, URL and credentials to use
 * and how many connections to open at the start. Connections are handed out with auto-commit
 * off, so that a caller may run several statements as one transaction and commit or roll them
 * back; what a caller leaves open is committed when the connection comes back.
 */
public abstract class JDBCConnectionPool implements ConnectionPool {

    /** connections that are open and not handed out */
    private final LinkedList free = new LinkedList();

    /**
     * Loads the driver and opens the initial connections.
     */
    protected JDBCConnectionPool() throws SQLException {
        try {
            Class.forName(getDriver());
        } catch (ClassNotFoundException e) {
            throw new SQLException("JDBC driver not found: " + getDriver());
        }
        for (int i = 0; i < getInitialSize(); i++) {
            free.add(open());
        }
    }

    protected abstract String getDriver();

    protected abstract String getURL();

    protected abstract int getInitialSize();

    protected abstract String getUserName();

    protected abstract String getPassword();

    /**
     * Hands out a free connection, or a new one when none is free.
     */
    public synchronized Connection getConnection() throws SQLException {
        while (!free.isEmpty()) {
            Connection connection = (Connection) free.removeFirst();
            if (!connection.isClosed()) {
                return connection;
            }
        }
        return open();
    }

    /**
     * Takes a connection back, committing the work it left open (the database keeps nothing of
     * a transaction that failed). A connection that cannot commit is closed.
     */
    public synchronized void releaseConnection(Connection connection) {
        try {
            if (connection.isClosed()) {
                return;
            }
            connection.commit();
            free.addLast(connection);
        } catch (SQLException e) {
            try {
                connection.close();
            } catch (SQLException ignored) {
            }
        }
    }

    private Connection open() throws SQLException {
        Connection connection = DriverManager.getConnection(getURL(), getUserName(), getPassword());
        connection.setAutoCommit(false);
        return connection;
    }
}
