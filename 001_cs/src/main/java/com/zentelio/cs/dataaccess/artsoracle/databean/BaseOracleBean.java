package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.database.ParametricStatement;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The base of the databeans: a databean is one row of its table. Each one gives the SQL of its
 * table, builds beans from the rows of a query (getDatabeans) and lists its values in the
 * column order of its insert and update SQL (toList).
 * <p>
 * How the values are held in the columns: flags (Boolean) as the numbers 1 and 0, currency
 * amounts as text holding the plain amount, calendars as text holding the local date and time
 * and the time zone ("2003-07-04 13:45:00.000 America/New_York").
 */
public abstract class BaseOracleBean {

    /** The layout of a calendar in the text that holds it, before its time zone */
    private static final String CALENDAR_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    public abstract String getSelectSql();

    public abstract String getInsertSql();

    public abstract String getUpdateSql();

    public abstract String getDeleteSql();

    /**
     * Builds one bean for each row left in the result set.
     */
    public abstract BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException;

    /**
     * The bean's values in the column order of its insert and update SQL.
     */
    public abstract List toList();

    protected static String getStringFromResultSet(ResultSet rs, String column) throws SQLException {
        return rs.getString(column);
    }

    protected static Long getLongFromResultSet(ResultSet rs, String column) throws SQLException {
        BigDecimal value = rs.getBigDecimal(column);
        return value == null ? null : new Long(value.longValue());
    }

    protected static Double getDoubleFromResultSet(ResultSet rs, String column) throws SQLException {
        BigDecimal value = rs.getBigDecimal(column);
        return value == null ? null : new Double(value.doubleValue());
    }

    protected static Boolean getBooleanFromResultSet(ResultSet rs, String column) throws SQLException {
        BigDecimal value = rs.getBigDecimal(column);
        return value == null ? null : Boolean.valueOf(value.signum() != 0);
    }

    protected static Date getDateFromResultSet(ResultSet rs, String column) throws SQLException {
        Timestamp value = rs.getTimestamp(column);
        return value == null ? null : new Date(value.getTime());
    }

    protected static ArmCurrency getCurrencyFromResultSet(ResultSet rs, String column) throws SQLException {
        String value = rs.getString(column);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            return new ArmCurrency(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            throw new SQLException("Column " + column + " holds no amount: " + value);
        }
    }

    protected static Calendar getCalendarFromResultSet(ResultSet rs, String column) throws SQLException {
        String value = rs.getString(column);
        try {
            return fromStringToCalendar(value);
        } catch (ParseException e) {
            throw new SQLException("Column " + column + " holds no calendar: " + value);
        }
    }

    /**
     * Adds a value to a list of statement parameters. A null keeps the SQL type of its column
     * (java.sql.Types); currency amounts and calendars are added as the text their columns hold.
     */
    protected static void addToList(List list, Object value, int sqlType) {
        if (value == null) {
            list.add(new ParametricStatement.Null(sqlType));
        } else if (value instanceof ArmCurrency) {
            list.add(BigDecimal.valueOf(((ArmCurrency) value).doubleValue()).toPlainString());
        } else if (value instanceof Calendar) {
            list.add(fromCalendarToString((Calendar) value));
        } else {
            list.add(value);
        }
    }

    /**
     * The text a calendar column holds for the calendar; null for null.
     */
    public static String fromCalendarToString(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(CALENDAR_FORMAT);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime()) + " " + calendar.getTimeZone().getID();
    }

    /**
     * The calendar held in a calendar column's text; null for null.
     */
    public static Calendar fromStringToCalendar(String string) throws ParseException {
        if (string == null) {
            return null;
        }
        int split = string.lastIndexOf(' ');
        if (split < 0) {
            throw new ParseException(string, 0);
        }
        TimeZone zone = TimeZone.getTimeZone(string.substring(split + 1));
        SimpleDateFormat format = new SimpleDateFormat(CALENDAR_FORMAT);
        format.setLenient(false);
        format.setTimeZone(zone);
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTime(format.parse(string.substring(0, split)));
        return calendar;
    }
}
