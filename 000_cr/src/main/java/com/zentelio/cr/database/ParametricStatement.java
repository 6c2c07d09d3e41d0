package com.zentelio.cr.database;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An SQL statement with the values of its '?' placeholders, in placeholder order. DAOs build
 * these and hand them to one execute call, which runs them in order in one transaction.
 */
public class ParametricStatement implements Serializable {

    /**
     * A null value that keeps the SQL type it is bound with.
     */
    public static class Null implements Serializable {
        private int sqlType;

        public Null(int sqlType) {
            this.sqlType = sqlType;
        }

        public int getSqlType() {
            return sqlType;
        }

        public String toString() {
            return "null";
        }
    }

    /** An UPDATE and its table */
    private static final Pattern UPDATE = Pattern.compile("^\\s*update\\s+(\\w+)\\s+set\\s", Pattern.CASE_INSENSITIVE);

    private String sql;
    private List parameters;

    /**
     * @param sql the statement, with one '?' per parameter
     * @param parameters the values, in placeholder order; null for none
     */
    public ParametricStatement(String sql, List parameters) {
        this.sql = sql;
        this.parameters = parameters == null ? new ArrayList() : parameters;
    }

    public String getSql() {
        return sql;
    }

    public List getParameters() {
        return parameters;
    }

    /**
     * Prepares the statement on the connection and binds its parameters.
     */
    public PreparedStatement prepare(Connection connection) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(forDatabase(sql));
        try {
            bind(statement, parameters);
        } catch (SQLException e) {
            statement.close();
            throw e;
        }
        return statement;
    }

    /**
     * The statement as the database takes it. The statements are written for Oracle, which lets
     * an UPDATE name its columns with their table ("update T set T.C = ? where T.K = ?");
     * PostgreSQL takes them bare there, so an UPDATE loses its table's name before its columns.
     */
    static String forDatabase(String sql) {
        Matcher update = UPDATE.matcher(sql);
        if (!update.find()) {
            return sql;
        }
        return Pattern.compile("\\b" + Pattern.quote(update.group(1)) + "\\.", Pattern.CASE_INSENSITIVE)
                .matcher(sql).replaceAll("");
    }

    /**
     * Binds the values to the statement's placeholders. Dates go as timestamps; every other
     * value goes as its text, which the database converts to the column's type (booleans as
     * 1 and 0, the way the flag columns hold them).
     */
    public static void bind(PreparedStatement statement, List parameters) throws SQLException {
        for (int i = 0; i < parameters.size(); i++) {
            Object value = parameters.get(i);
            int index = i + 1;
            if (value == null) {
                statement.setNull(index, Types.NULL);
            } else if (value instanceof Null) {
                statement.setNull(index, ((Null) value).getSqlType());
            } else if (value instanceof java.util.Date) {
                statement.setTimestamp(index, new Timestamp(((java.util.Date) value).getTime()));
            } else if (value instanceof Boolean) {
                statement.setString(index, ((Boolean) value).booleanValue() ? "1" : "0");
            } else if (value instanceof java.math.BigDecimal) {
                statement.setString(index, ((java.math.BigDecimal) value).toPlainString());
            } else {
                statement.setString(index, value.toString());
            }
        }
    }

    public String toString() {
        return sql + " " + parameters;
    }
}
