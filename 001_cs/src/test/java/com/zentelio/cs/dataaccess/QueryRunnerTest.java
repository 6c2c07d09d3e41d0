/*
 * Writes two SQL files to a temporary folder and runs them with QueryRunner against the pooled
 * database. The first file creates a probe table and the second fills it, so a sum over the table
 * shows that both ran in order. A second runner that names a missing file must fail in its
 * constructor and leave the data unchanged. The table is dropped after every test so that the next
 * run starts without it.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.connection.ConnectionPool;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import static org.junit.Assert.*;

/**
 * QueryRunner runs a list of SQL files, in order, against the database of jdbc.cfg (the way
 * "QueryRunner -d DIR -f a.sql,b.sql" does).
 */
public class QueryRunnerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void dropTable() throws Exception {
        // IF EXISTS keeps the drop from failing when a test stopped before the table was created.
        run("DROP TABLE IF EXISTS TOOLS_QR_PROBE");
    }

    @Test
    public void runsTheFilesInOrderAgainstTheDatabase() throws Exception {
        write("create.sql", "CREATE TABLE TOOLS_QR_PROBE (\n  ID VARCHAR(10),\n  QTY NUMERIC(19)\n);\n");
        // the last statement of a file needs no ';'
        write("data.sql", "INSERT INTO TOOLS_QR_PROBE VALUES ('A', 2);\nINSERT INTO TOOLS_QR_PROBE VALUES ('B', 3)\n\n");

        new QueryRunner(folder.getRoot().getPath(), "create.sql,data.sql").buildDatabase();

        // 2 + 3 = 5 means both rows went in, including the last one, whose statement has no
        // semicolon.
        assertEquals(5, run("SELECT SUM(QTY) FROM TOOLS_QR_PROBE"));
        try {
            // Only the constructor is called, so the FileNotFoundException has to come while the
            // file list is checked, before buildDatabase could run anything.
            new QueryRunner(folder.getRoot().getPath(), "data.sql,missing.sql");
            fail("a missing file must stop the run before anything runs");
        } catch (java.io.FileNotFoundException expected) {
        }
        // Still 5 and not 10, so data.sql did not run a second time.
        assertEquals(5, run("SELECT SUM(QTY) FROM TOOLS_QR_PROBE"));
    }

    private void write(String name, String text) throws Exception {
        FileWriter writer = new FileWriter(new File(folder.getRoot(), name));
        writer.write(text);
        writer.close();
    }

    /** Runs a statement; for a query, the first column of its row. */
    private int run(String sql) throws Exception {
        // Each call borrows a connection and returns it in the finally block, so a failing
        // statement does not keep it out of the pool.
        ConnectionPool pool = DAOConnectionPool.getPool();
        Connection connection = pool.getConnection();
        try {
            Statement stmt = connection.createStatement();
            // execute returns true only when the statement gives a result set; a DROP takes the
            // other branch and returns 0.
            if (stmt.execute(sql)) {
                ResultSet rs = stmt.getResultSet();
                rs.next();
                return rs.getInt(1);
            }
            return 0;
        } finally {
            pool.releaseConnection(connection);
        }
    }
}
