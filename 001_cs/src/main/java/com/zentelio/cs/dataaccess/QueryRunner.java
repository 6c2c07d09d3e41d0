/*
 * Builds a database by running an ordered list of SQL script files through one pooled JDBC
 * connection. The constructor picks the directory and checks every file before any SQL runs,
 * keeping the files in run order. buildDatabase takes a connection from the DAOConnectionPool
 * singleton, splits each file into statements at ';', runs each file as one batch, and prints that
 * file's row total and warnings. main maps the -d and -f options onto the constructor's two
 * arguments and exits with -1 on bad usage or on any failure.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.connection.ConnectionPool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Runs a list of SQL files against the database to build it.
 */
public class QueryRunner
{
    /**
     * Defines the default list of SQL files to use.
     */
    private static final String[] fileNames = 
    {
        "create_table.sql",
        "create_pk.sql",
        "create_fk.sql",
        "create_chelsea_sequence.sql",
        "create_view.sql",
        "chelsea_system_data.sql",
        "data_job_code.sql",
        "data_role.sql",
        "data_item.sql",
        "data_customer.sql",
        "data_store.sql",
        "data_store_goal.sql",
        "data_employee.sql",
        "data_lot.sql"
    };

    /**
     * Directory against which every file name is resolved; set once by the constructor.
     */
    private File directory = null;
    /**
     * Checked File objects in the order they will be run; only addFile adds to it.
     */
    private ArrayList files = new ArrayList(20);

    /**
     * Master constructor.
     * @param pDir If non-null, defines the directory to use (if null, then the current working
     *        directory will be used).
     * @param pFileList
     * @throws Exception
     */
    public QueryRunner(String pDir, String pFileList) throws Exception
    {
        super();
        if (pDir == null)
        {
            // A null directory falls back to the JVM's working directory, so file names are looked
            // up where the program was started.
            pDir = System.getProperty("user.dir");
        }
        directory = new File(pDir);
        if (!directory.exists() || !directory.isDirectory() || !directory.canRead())
        {
            throw new FileNotFoundException("Working directory does not exist or is not readable.");
        }
        // With no list given, the default names are used in the array's order.
        if (pFileList == null)
        {
            // get the contents from the file list
            for (int i = 0; i < fileNames.length; i++)
            {
                String name = fileNames[i];
                addFile(name);
            }
        }
        else
        {
            // Names are split on commas only. Consecutive commas yield no empty name, but spaces
            // are kept, so "a.sql, b.sql" looks for a file named " b.sql".
            StringTokenizer tokenPlease = new StringTokenizer(pFileList, ",");
            while (tokenPlease.hasMoreTokens())
            {
                String name = tokenPlease.nextToken();
                addFile(name);
            }
        }
    }

    /**
     * Adds a file to the list.
     * @param pName
     */
    private void addFile(String pName) throws IOException
    {
        // Each failed check throws, so one bad name makes the constructor fail before
        // buildDatabase can run any SQL.
        File tmpFile = new File(directory, pName);
        if (!tmpFile.exists())
        {
            throw new FileNotFoundException("File \"" + pName + "\" does not exist.");
        }
        if (!tmpFile.isFile())
        {
            throw new IOException("File \"" + pName + "\" is not usable.");
        }
        if (!tmpFile.canRead())
        {
            throw new IOException("File \"" + pName + "\" is not readable.");
        }
        // Duplicates are not filtered, so a name listed twice is run twice.
        files.add(tmpFile);
    }

    /**
     * Builds a database.
     */
    public void buildDatabase() throws Exception
    {
        StringBuffer buffy = new StringBuffer();
        ConnectionPool pool = null;
        Connection connection = null;
        Statement stmt = null;
        try
        {
            // One connection and one Statement serve every file, and the Statement's batch is
            // reused from file to file.
            pool = DAOConnectionPool.getPool();
            connection = pool.getConnection();
            stmt = connection.createStatement();

            for (Iterator fileIter = files.iterator(); fileIter.hasNext();)
            {
                File tmpFile = (File) fileIter.next();
                buffy.delete(0, buffy.length());
                buffy.append("Running file \"").append(tmpFile.getName()).append("\"...");
                System.out.println(buffy.toString());
                // FileReader decodes the script with the platform default charset.
                BufferedReader reader = new BufferedReader(new FileReader(tmpFile));
                String tmpzor = null;

                StringBuffer stmtBuffy = new StringBuffer();
                try
                {
                    tmpzor = reader.readLine();
                    while (tmpzor != null)
                    {
                        // Lines without ';' build up with their newlines, so "CREATE TABLE T ("
                        // followed by "A INT);" becomes the single statement "CREATE TABLE T (\nA
                        // INT)". Only the first ';' on a line ends a statement.
                        if (tmpzor.indexOf(';') == -1)
                        {
                            stmtBuffy.append(tmpzor).append("\n");
                        }
                        else
                        {
                            // The statement ends at the ';'; anything after it on the line is dropped
                            stmtBuffy.append(tmpzor.substring(0, tmpzor.indexOf(';')));
                            stmt.addBatch(stmtBuffy.toString());
                            stmtBuffy.delete(0, stmtBuffy.length());
                        }
                        tmpzor = reader.readLine();
                    }
                }
                finally
                {
                    reader.close();
                }
                // The last statement of the file may not end with a ';', so add what is left
                tmpzor = stmtBuffy.toString().trim();
                if (tmpzor != null && tmpzor.length() > 0)
                {
                    stmt.addBatch(tmpzor);
                }
                // Each file is sent as one batch. If a statement fails, the driver throws a
                // SQLException that leaves the loop, so later files are not run, while the finally
                // block still releases the connection.
                int[] results = stmt.executeBatch();
                int totalResults = 0;
                // For example, counts of {0, 0, 3, -2} print a total of 3.
                for (int i = 0; i < results.length; i++)
                {
                    // Sums the driver's update counts. DDL reports 0, and SUCCESS_NO_INFO (-2)
                    // carries no count, so it is skipped.
                    if (results[i] > 0)
                    {
                        totalResults += results[i];
                    }
                }
                buffy.delete(0, buffy.length());
                buffy.append("    updated ").append(totalResults).append(" rows.");
                System.out.println(buffy.toString());

                // Warnings are read from the shared Statement after each file's batch and printed
                // to standard error, one indented line per chained warning.
                SQLWarning warning = stmt.getWarnings();
                if(warning != null) {
                    System.err.println("    Warning(s):");
                }
                while(warning != null) {
                    buffy.delete(0, buffy.length());
                    buffy.append("        ").append(warning.getMessage());
                    System.err.println(buffy.toString());
                    warning = warning.getNextWarning();
                }

                // Clearing makes sure the next file starts from an empty batch and never resends
                // this file's statements.
                stmt.clearBatch();
            }
        }
        finally
        {
            // A failure while closing is swallowed, so it cannot hide an earlier exception or stop
            // the connection from being released.
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException pExc)
                {
                    // the connection is still released below
                }
            }
            // The connection is released only if one was obtained; if getPool or getConnection
            // threw, there is nothing to return.
            if (pool != null && connection != null)
            {
                pool.releaseConnection(connection);
            }
        }
    }

    /**
     * Usage: java com.zentelio.cs.dataaccess.QueryRunner option[...]
     * Where:
     *     -d sql-file-dir                  If provided, provides the directory in which to find the SQL file
     *     -f sql-file[,other-files...]     The exact file to run, or a comma-separated, ordered list of files to run.
     *                                      If this is not provided, the following default set of files will be used:
     *                                      create_table.sql
     *                                      create_pk.sql
     *                                      create_fk.sql
     *                                      create_chelsea_sequence.sql
     *                                      create_view.sql
     *                                      chelsea_system_data.sql
     *                                      data_job_code.sql
     *                                      data_role.sql
     *                                      data_item.sql
     *                                      data_customer.sql
     *                                      data_store.sql
     *                                      data_store_goal.sql
     *                                      data_employee.sql
     *                                      data_lot.sql
     *
     * @param pArgs The argument list
     */
    public static void main(String[] pArgs)
    {
        String dir = null;
        String files = null;
        // Options come in flag/value pairs, so an odd count is a usage error, and at most two
        // pairs are accepted. Zero arguments mean the working directory and the default list.
        if (pArgs.length % 2 == 0)
        {
            if (pArgs.length <= 4)
            {
                for (int i = 0; i < pArgs.length; i += 2)
                {
                    String option = pArgs[i];
                    // Unknown flags are ignored and a repeated flag keeps its last value, so "-f
                    // a.sql -f b.sql" runs only b.sql.
                    if ("-d".equals(option))
                    {
                        dir = pArgs[i + 1];
                    }
                    if ("-f".equals(option))
                    {
                        files = pArgs[i + 1];
                    }
                }
            }
            else
            {
                System.err.println("Too many arguments.");
                System.err.println(getUsage());
                System.exit(-1);
            }
        }
        else
        {
            System.err.println(getUsage());
            System.exit(-1);
        }
        try
        {
            // Any failure, from a missing file to a SQL error, prints the message, the stack trace
            // and the usage, then exits with -1.
            QueryRunner builder = new QueryRunner(dir, files);
            builder.buildDatabase();
        }
        catch (Exception pExc)
        {
            System.err.println(pExc.getMessage());
            pExc.printStackTrace();
            System.err.println(getUsage());
            System.exit(-1);
        }
    }

    /**
     * The default list in the usage text is built from fileNames, so it always matches what the
     * constructor uses.
     */
    private static String getUsage()
    {
        StringBuffer buffy = new StringBuffer();
        buffy.append("Usage: java com.zentelio.cs.dataaccess.QueryRunner option[...]\n");
        buffy.append("Where options are:\n");
        buffy.append("    -d sql-file-dir                 Specifies the directory in which to find\n");
        buffy.append("                                    the SQL file(s).\n");
        buffy.append("    -f sql-file[,other-files...]    The comma-separated list of files to use.\n");
        buffy.append("                                    They will be run in order. If this option\n");
        buffy.append("                                    is not provided, the following default list\n");
        buffy.append("                                    will be used:\n");
        for (int i = 0; i < fileNames.length; i++)
        {
            String name = fileNames[i];
            buffy.append("                                        ").append(name).append("\n");
        }
        return buffy.toString();
    }
}
