/*
 * Tests ParametricStatement binding and JDBCConnectionPool behaviour against a live PostgreSQL
 * database configured by jdbc.cfg. Each test opens a fresh Pool, takes a connection and creates a
 * temporary table T_PS that lasts only for that connection's session. tearDown closes the
 * connection. The tests check that values of one Java type bind correctly to columns of another
 * type, that connections are reused, and that a wrong password fails.
 */
package com.zentelio.cr.database;

import com.zentelio.cr.database.connection.JDBCConnectionPool;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

import static org.junit.Assert.*;

/**
 * ParametricStatement and JDBCConnectionPool against the PostgreSQL database of jdbc.cfg
 * (created by files/db/create.sh, as .ci/run does).
 */
public class ParametricStatementTest {

    /** A pool over jdbc.cfg, with a password that may be replaced */
    static class Pool extends JDBCConnectionPool {
        /**
         * Loaded from jdbc.cfg once and then shared by every Pool and test in the JVM.
         */
        private static Properties cfg;
        /**
         * Static, and set by open before the constructor runs, so getPassword already returns the
         * value given to open whenever it is called.
         */
        private static String password;

        private Pool() throws SQLException {
        }

        static Pool open(String pw) throws SQLException {
            password = pw;
            return new Pool();
        }

        static Properties cfg() throws Exception {
            if (cfg == null) {
                cfg = new Properties();
                // The configuration is read from cr.home when that system property is set, and
                // from the relative "files" directory otherwise.
                InputStream in = new FileInputStream(new File(System.getProperty("cr.home", "files"), "config/jdbc.cfg"));
                cfg.load(in);
                in.close();
            }
            return cfg;
        }

        private static String get(String key) {
            try {
                return cfg().getProperty(key);
            } catch (Exception e) {
                // The getter overrides cannot throw checked exceptions, so a missing or unreadable
                // jdbc.cfg becomes an unchecked IllegalStateException.
                throw new IllegalStateException(e);
            }
        }

        protected String getDriver() { return get("DRIVER"); }
        protected String getURL() { return get("URL"); }
        protected int getInitialSize() { return Integer.parseInt(get("POOL_INITIAL_SIZE")); }
        protected String getUserName() { return get("USER_NAME"); }
        protected String getPassword() { return password; }
    }

    private Pool pool;
    private Connection connection;

    @Before
    public void setUp() throws Exception {
        pool = Pool.open(Pool.cfg().getProperty("PASSWORD"));
        connection = pool.getConnection();
        connection.createStatement().execute("create temporary table T_PS (S VARCHAR(20), N NUMERIC(19), "
                + "F NUMERIC(1), D TIMESTAMP, M VARCHAR(75))");
    }

    @After
    public void tearDown() throws Exception {
        connection.close();
    }

    @Test
    public void bindsEachValueAsItsColumnTakesIt() throws Exception {
        Date date = new Date(1057326300000L);
        ParametricStatement insert = new ParametricStatement("insert into T_PS (S, N, F, D, M) values (?, ?, ?, ?, ?)",
                Arrays.asList(new Object[] {"5001", new Long(42), Boolean.TRUE, date, new ParametricStatement.Null(Types.VARCHAR)}));
        PreparedStatement ps = insert.prepare(connection);
        assertEquals(1, ps.executeUpdate());
        ps.close();

        // text meets a numeric column and a number meets a text column, as under Oracle
        ParametricStatement select = new ParametricStatement("select S, N, F, D, M from T_PS where N = ? and S = ? and F = ?",
                Arrays.asList(new Object[] {"42", new Long(5001), Boolean.TRUE}));
        ps = select.prepare(connection);
        ResultSet rs = ps.executeQuery();
        assertTrue(rs.next());
        assertEquals("5001", rs.getString("S"));
        assertEquals(new BigDecimal(42), rs.getBigDecimal("N"));
        // Boolean.TRUE, bound to the NUMERIC(1) column, is read back as 1.
        assertEquals(1, rs.getInt("F"));
        assertEquals(date.getTime(), rs.getTimestamp("D").getTime());
        assertNull(rs.getString("M"));
        assertFalse(rs.next());
        ps.close();
    }

    @Test
    public void updateNamingItsColumnsWithTheTableRuns() throws Exception {
        // Both values are strings, including "1" for the numeric column N. The update that follows
        // is later read back as the integer 2.
        new ParametricStatement("insert into T_PS (S, N) values (?, ?)", Arrays.asList(new Object[] {"a", "1"}))
                .prepare(connection).executeUpdate();
        // The SET and WHERE clauses name their columns with the table prefix, and the update must
        // still change exactly one row.
        PreparedStatement ps = new ParametricStatement("update T_PS set T_PS.N = ? where T_PS.S = ?",
                Arrays.asList(new Object[] {"2", "a"})).prepare(connection);
        assertEquals(1, ps.executeUpdate());
        ResultSet rs = connection.createStatement().executeQuery("select N from T_PS");
        rs.next();
        assertEquals(2, rs.getInt(1));
    }

    @Test
    public void releasedConnectionIsReusedAndItsOpenWorkKept() throws Exception {
        Connection c = pool.getConnection();
        // Pool connections come with autocommit off, so the table and insert below stay
        // uncommitted until the pool handles them.
        assertFalse(c.getAutoCommit());
        c.createStatement().execute("create table T_PS_POOL (S VARCHAR(20))");
        new ParametricStatement("insert into T_PS_POOL (S) values (?)", Arrays.asList(new Object[] {"x"}))
                .prepare(c).executeUpdate();
        pool.releaseConnection(c);

        // A connection from a second pool can count the row only if the table and insert were
        // committed, so this checks that releaseConnection keeps work left open. This connection
        // then drops and commits the table itself.
        Connection other = Pool.open(Pool.cfg().getProperty("PASSWORD")).getConnection();
        try {
            ResultSet rs = other.createStatement().executeQuery("select count(*) from T_PS_POOL");
            rs.next();
            assertEquals(1, rs.getInt(1));
            other.createStatement().execute("drop table T_PS_POOL");
            other.commit();
        } finally {
            other.close();
        }
        // The released connection is handed out again, as the same object.
        assertSame(c, pool.getConnection());
    }

    /**
     * A wrong password must fail with SQLException when the pool is opened or its connection is
     * taken.
     */
    @Test(expected = SQLException.class)
    public void wrongPasswordFailsToOpenThePool() throws Exception {
        Pool.open("not-the-password").getConnection();
    }
}
