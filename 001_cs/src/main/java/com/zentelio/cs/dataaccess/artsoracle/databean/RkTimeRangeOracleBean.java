/*
 * Holds one RK_TIME_RANGE row: a type id, a sequence number, begin and end times, a reason, a
 * prefer flag and an employee id. Four static statements list the seven columns in a single order,
 * and each get*Sql method hands one back. getDatabeans reads a whole result set into an array of
 * new beans. toList reports the bean's values with JDBC type codes in that column order. The
 * setters have overloads so callers can pass either wrapper or primitive values.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkTimeRangeOracleBean extends BaseOracleBean {
    /**
     * The statement is split over two literals, and the space before "from" keeps the column list
     * and the table name apart once the two halves are joined.
     */
    public static String selectSql =
        "select TYPE_ID, SEQ_NUM, BEGIN_TIME, END_TIME, REASON, PREFER, EMPLOYEE_ID "
        + "from RK_TIME_RANGE ";
    public static String insertSql =
        "insert into RK_TIME_RANGE (TYPE_ID, SEQ_NUM, BEGIN_TIME, END_TIME, REASON, PREFER, EMPLOYEE_ID) "
        + "values (?, ?, ?, ?, ?, ?, ?)";
    /**
     * The column order here must match insertSql and toList, because all three are written against
     * the same seven-position sequence.
     */
    public static String updateSql =
        "update RK_TIME_RANGE set "
        + "TYPE_ID = ?, SEQ_NUM = ?, BEGIN_TIME = ?, END_TIME = ?, REASON = ?, PREFER = ?, EMPLOYEE_ID = ? ";
    public static String deleteSql = "delete from RK_TIME_RANGE ";
    public static String TABLE_NAME = "RK_TIME_RANGE";

    /**
     * For example COL_EMPLOYEE_ID evaluates to "RK_TIME_RANGE.EMPLOYEE_ID".
     */
    public static String COL_TYPE_ID = TABLE_NAME + "." + "TYPE_ID";
    public static String COL_SEQ_NUM = TABLE_NAME + "." + "SEQ_NUM";
    public static String COL_BEGIN_TIME = TABLE_NAME + "." + "BEGIN_TIME";
    public static String COL_END_TIME = TABLE_NAME + "." + "END_TIME";
    public static String COL_REASON = TABLE_NAME + "." + "REASON";
    public static String COL_PREFER = TABLE_NAME + "." + "PREFER";
    public static String COL_EMPLOYEE_ID = TABLE_NAME + "." + "EMPLOYEE_ID";

    private Long typeId;
    private Long seqNum;
    private Date beginTime;
    private Date endTime;
    private String reason;
    /**
     * Stored as a Boolean wrapper so the field can also be null as well as true or false.
     */
    private Boolean prefer;
    private String employeeId;

    public String getSelectSql() {
        return selectSql;
    }

    public String getInsertSql() {
        return insertSql;
    }

    public String getUpdateSql() {
        return updateSql;
    }

    public String getDeleteSql() {
        return deleteSql;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    /**
     * The long and int overloads both box into a Long; setTypeId(3) stores 3L. Only the Long
     * overload can store null.
     */
    public void setTypeId(long typeId) {
        this.typeId = new Long(typeId);
    }

    public void setTypeId(int typeId) {
        this.typeId = new Long(typeId);
    }

    public Long getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public void setSeqNum(long seqNum) {
        this.seqNum = new Long(seqNum);
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = new Long(seqNum);
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getPrefer() {
        return prefer;
    }

    public void setPrefer(Boolean prefer) {
        this.prefer = prefer;
    }

    /**
     * Boxes the primitive, so this overload always leaves prefer non-null.
     */
    public void setPrefer(boolean prefer) {
        this.prefer = new Boolean(prefer);
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Iterates until next() is false and creates a separate bean for each row, so this instance's
     * own fields are never changed. Columns are read by name, which makes their position in
     * selectSql irrelevant here. No rows gives an empty array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList data = new ArrayList();
        while (rs.next()) {
            RkTimeRangeOracleBean bean = new RkTimeRangeOracleBean();
            bean.typeId = getLongFromResultSet(rs, "TYPE_ID");
            bean.seqNum = getLongFromResultSet(rs, "SEQ_NUM");
            bean.beginTime = getDateFromResultSet(rs, "BEGIN_TIME");
            bean.endTime = getDateFromResultSet(rs, "END_TIME");
            bean.reason = getStringFromResultSet(rs, "REASON");
            // PREFER is read through the Boolean helper, unlike the two numeric id columns, which
            // go through the Long helper.
            bean.prefer = getBooleanFromResultSet(rs, "PREFER");
            bean.employeeId = getStringFromResultSet(rs, "EMPLOYEE_ID");
            data.add(bean);
        }
        return (RkTimeRangeOracleBean[])data.toArray(new RkTimeRangeOracleBean[0]);
    }

    /**
     * Produces seven entries in the order TYPE_ID, SEQ_NUM, BEGIN_TIME, END_TIME, REASON, PREFER,
     * EMPLOYEE_ID, matching the placeholder order of insertSql and updateSql.
     */
    public List toList() {
        List whereParms = new ArrayList();
        addToList(whereParms, getTypeId(), Types.DECIMAL);
        addToList(whereParms, getSeqNum(), Types.DECIMAL);
        addToList(whereParms, getBeginTime(), Types.TIMESTAMP);
        addToList(whereParms, getEndTime(), Types.TIMESTAMP);
        addToList(whereParms, getReason(), Types.VARCHAR);
        // The Boolean prefer value is tagged DECIMAL, the same type code used for the Long
        // columns, not a boolean type code.
        addToList(whereParms, getPrefer(), Types.DECIMAL);
        addToList(whereParms, getEmployeeId(), Types.VARCHAR);
        return whereParms;
    }

}
