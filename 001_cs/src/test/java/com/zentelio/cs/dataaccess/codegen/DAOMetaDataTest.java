/*
 * Reads the columns of as_itm from the database's metadata into a DAOTable, generates the databean
 * source for it, and checks the select text and two typed getters. It then writes the source to a
 * temporary folder and compiles it with the test's own class path, so the generated bean must
 * build against the DAO base classes.
 */
package com.zentelio.cs.dataaccess.codegen;

import com.zentelio.cr.database.connection.ConnectionPool;
import com.zentelio.cs.dataaccess.DAOConnectionPool;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.sql.Connection;

import javax.tools.ToolProvider;

import static org.junit.Assert.*;

/**
 * What DAOGenerator's Generate button does for one checked table: reads the table's columns from
 * the PostgreSQL database (owner typed in capitals, as for Oracle) and writes its databean, which
 * compiles against the DAO base classes.
 */
public class DAOMetaDataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void generatesACompilingDatabeanForATableOfTheDatabase() throws Exception {
        ConnectionPool pool = DAOConnectionPool.getPool();
        Connection connection = pool.getConnection();
        DAOTable table;
        try {
            // The connection is needed only to read the metadata, so it goes back to the pool
            // before any code is generated.
            table = new DAOMetaData("ORACLE", connection, new String[] {"as_itm"}, "PUBLIC", "").getTables()[0];
        } finally {
            pool.releaseConnection(connection);
        }
        String code = DAOUtil.generateDatabeanCode(table, "artsoracle", "", false);

        // The generated select must list every column of the table, in this exact order.
        assertTrue(code, code.indexOf("\"select id_itm, id_prt_itm, id_dpt_pos, id_clss, id_sbcl, nm_itm, de_itm,"
            + " lu_exm_tx, cd_clb_mktg, fl_tx_rgn, fl_prc_mnl, ty_rdm, qu_dflt from as_itm \"") > 0);
        // The flag column must map to a Boolean getter and the default quantity column to a Long
        // getter.
        assertTrue(code, code.indexOf("public Boolean getFlTxRgn()") > 0);
        assertTrue(code, code.indexOf("public Long getQuDflt()") > 0);

        File source = new File(folder.getRoot(), table.getBeanClassName("") + ".java");
        DAOUtil.writeToFile(code, source.getPath());
        // The compiler returns 0 only when compiling succeeds. Passing the test's class path lets
        // the generated bean find the databean base classes.
        int result = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d",
            folder.getRoot().getPath(), "-cp", System.getProperty("java.class.path"), source.getPath());
        assertEquals(0, result);
    }
}
