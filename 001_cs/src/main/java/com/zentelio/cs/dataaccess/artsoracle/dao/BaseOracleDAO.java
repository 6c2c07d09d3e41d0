package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.database.connection.ConnectionPool;
import com.zentelio.cs.dataaccess.BaseDAO;
import com.zentelio.cs.dataaccess.DAOConnectionPool;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;

import java.awt.Color;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The base of the DAOs over the ARTS tables: runs the databeans' queries and the statements the
 * DAOs build on a connection of the DAOConnectionPool (settings in jdbc.cfg). The DAOs share the
 * codes of ArtsConstants through it.
 */
public class BaseOracleDAO implements BaseDAO, ArtsConstants {

    /** The sequence that Chelsea ids are drawn from */
    private static final String CHELSEA_ID_SQL = "select nextval('CHELSEA_ID_SEQ')";

    public BaseOracleDAO() {
    }

    /**
     * A where clause that matches each column to one parameter, in the order given:
     * where("A", "B") gives "where A = ? and B = ? ".
     */
    protected static String where(String... columns) {
        StringBuffer sql = new StringBuffer("where ");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append("and ");
            }
            sql.append(columns[i]).append(" = ? ");
        }
        return sql.toString();
    }

    /**
     * Runs a query and builds a bean of the given bean's kind from each row.
     *
     * @param bean a bean of the table read
     * @param sql a whole select statement, or what follows the bean's select SQL (a where
     *            clause, or a list of more tables and a where clause)
     * @param param the parameters: a List, or a single value
     */
    protected BaseOracleBean[] query(BaseOracleBean bean, String sql, Object param) throws SQLException {
        if (!sql.trim().toLowerCase().startsWith("select")) {
            sql = bean.getSelectSql() + sql;
        }
        return (BaseOracleBean[]) select(sql, toParameters(param), bean::getDatabeans);
    }

    /**
     * Runs a query on the table of this DAO's databean (getDatabeanInstance), the form the DAOs
     * that DAOGenerator writes call.
     */
    protected BaseOracleBean[] query(String sql, Object param) throws SQLException {
        return query(getDatabeanInstance(), sql, param);
    }

    /**
     * A bean of the table this DAO reads; each DAO that queries through query(sql, param) names
     * its own.
     */
    protected BaseOracleBean getDatabeanInstance() {
        throw new UnsupportedOperationException(getClass().getName() + " names no databean");
    }

    /** Runs an insert of the parameters given, in a transaction of its own. */
    protected void insert(String sql, List params) throws SQLException {
        execute(new ParametricStatement(sql, params));
    }

    /** Runs an update of the parameters given, in a transaction of its own. */
    protected void update(String sql, List params) throws SQLException {
        execute(new ParametricStatement(sql, params));
    }

    /** Runs a delete of the parameters given, in a transaction of its own. */
    protected void delete(String sql, List params) throws SQLException {
        execute(new ParametricStatement(sql, params));
    }

    /**
     * Runs a query and returns the first column of each row as text.
     */
    protected String[] queryForIds(String sql, List params) throws SQLException {
        return (String[]) select(sql, params, rs -> {
            List ids = new ArrayList();
            while (rs.next()) {
                ids.add(rs.getString(1));
            }
            return ids.toArray(new String[0]);
        });
    }

    /** What a query makes of its rows */
    private interface RowReader {
        Object read(ResultSet rs) throws SQLException;
    }

    private Object select(String sql, List params, RowReader reader) throws SQLException {
        ParametricStatement statement = new ParametricStatement(sql, params);
        ConnectionPool pool = DAOConnectionPool.getPool();
        Connection connection = pool.getConnection();
        try {
            PreparedStatement prepared = statement.prepare(connection);
            try {
                return reader.read(prepared.executeQuery());
            } finally {
                prepared.close();
            }
        } catch (SQLException e) {
            throw failed(statement, e);
        } finally {
            pool.releaseConnection(connection);
        }
    }

    /**
     * Runs one statement in a transaction of its own.
     */
    protected void execute(ParametricStatement statement) throws SQLException {
        execute(new ParametricStatement[] {statement});
    }

    /**
     * Runs the statements in order in one transaction: all of them take effect, or, when one
     * fails, none.
     */
    public void execute(ParametricStatement[] statements) throws SQLException {
        ConnectionPool pool = DAOConnectionPool.getPool();
        Connection connection = pool.getConnection();
        try {
            for (int i = 0; i < statements.length; i++) {
                PreparedStatement prepared = null;
                try {
                    prepared = statements[i].prepare(connection);
                    prepared.executeUpdate();
                } catch (SQLException e) {
                    throw failed(statements[i], e);
                } finally {
                    if (prepared != null) {
                        prepared.close();
                    }
                }
            }
            connection.commit();
        } catch (SQLException e) {
            connection.rollback();
            throw e;
        } finally {
            pool.releaseConnection(connection);
        }
    }

    /**
     * Returns the next available Chelsea ID.
     */
    public String getNextChelseaId() throws SQLException {
        String[] ids = queryForIds(CHELSEA_ID_SQL, null);
        return ids[0];
    }

    /**
     * The text that a calendar column holds for the calendar.
     */
    protected static String fromCalendarToString(Calendar calendar) {
        return BaseOracleBean.fromCalendarToString(calendar);
    }

    /**
     * The color a color column's text holds (see ArtsUtil).
     */
    protected static Color fromStringToColor(String string) {
        return ArtsUtil.fromStringToColor(string);
    }

    /**
     * The text a color column holds for the color (see ArtsUtil).
     */
    protected static String fromColorToString(Color color) {
        return ArtsUtil.fromColorToString(color);
    }

    private static List toParameters(Object param) {
        if (param instanceof List) {
            return (List) param;
        }
        return new ArrayList(Collections.singletonList(param));
    }

    /**
     * The exception to throw for a statement that failed: it names the statement.
     */
    private static SQLException failed(ParametricStatement statement, SQLException cause) {
        SQLException e = new SQLException(cause.getMessage() + " [" + statement + "]", cause.getSQLState(),
                cause.getErrorCode());
        e.initCause(cause);
        return e;
    }
}
