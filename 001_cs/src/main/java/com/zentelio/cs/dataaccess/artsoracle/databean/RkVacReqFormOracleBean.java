/*
 * Maps rows of RK_VAC_REQ_FORM, with six columns, to and from instances of this class.
 * getDatabeans reads each row of a result set into a new instance by column label. toList supplies
 * the six field values, tagged with JDBC type codes, in the positional order that the insert and
 * update placeholders expect.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkVacReqFormOracleBean extends BaseOracleBean {

    public static String selectSql = "select ID, TYPE, REASON, TOTAL_HOURS, SUPERVISOR_ID, " +
            "AUTH_MGR_ID from RK_VAC_REQ_FORM ";
    public static String insertSql = "insert into RK_VAC_REQ_FORM (ID, TYPE, REASON, TOTAL_HOURS, " +
            "SUPERVISOR_ID, AUTH_MGR_ID) values (?, ?, ?, ?, ?, ?)";
    /**
     * All six columns, ID included, are set in the same order as the insert, and the text carries
     * no WHERE clause of its own.
     */
    public static String updateSql = "update RK_VAC_REQ_FORM set ID = ?, TYPE = ?, REASON = ?, " +
            "TOTAL_HOURS = ?, SUPERVISOR_ID = ?, AUTH_MGR_ID = ? ";  // <-- don't remove trailing spaces
    public static String deleteSql = "delete from RK_VAC_REQ_FORM ";
    public static String TABLE_NAME = "RK_VAC_REQ_FORM";
    public static String COL_ID = TABLE_NAME + ".ID";
    public static String COL_TYPE = TABLE_NAME + ".TYPE";
    public static String COL_REASON = TABLE_NAME + ".REASON";
    public static String COL_TOTAL_HOURS = TABLE_NAME + ".TOTAL_HOURS";
    public static String COL_SUPERVISOR_ID = TABLE_NAME + ".SUPERVISOR_ID";
    public static String COL_AUTH_MGR_ID = TABLE_NAME + ".AUTH_MGR_ID";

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

    private String id;
    /**
     * TYPE is held as a Long and TOTAL_HOURS as a Double; both start null on a new instance.
     */
    private Long type;
    private String reason;
    private Double totalHours;
    private String supervisorId;
    private String authMgrId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * The int overload widens before boxing, so setType(2) and setType(2L) store equal Long
     * values. Only setType(Long) can store null.
     */
    public void setType(long type) {
        this.type = new Long(type);
    }

    public void setType(int type) {
        this.type = new Long(type);
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Double getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(Double totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * Boxes a primitive, so setTotalHours(7.5) stores Double 7.5. Use the Double overload to store
     * null.
     */
    public void setTotalHours(double totalHours) {
        this.totalHours = new Double(totalHours);
    }

    public String getSupervisorId() {
        return supervisorId;
    }

    public void setSupervisorId(String supervisorId) {
        this.supervisorId = supervisorId;
    }

    public String getAuthMgrId() {
        return authMgrId;
    }

    public void setAuthMgrId(String authMgrId) {
        this.authMgrId = authMgrId;
    }

    /**
     * Makes one new instance per row until next() returns false. TYPE is read through the long
     * helper and TOTAL_HOURS through the double helper. Zero rows give an empty
     * RkVacReqFormOracleBean[] array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RkVacReqFormOracleBean bean = new RkVacReqFormOracleBean();
                    bean.id = getStringFromResultSet(rs, "ID");
                    bean.type = getLongFromResultSet(rs, "TYPE");
                    bean.reason = getStringFromResultSet(rs, "REASON");
                    bean.totalHours = getDoubleFromResultSet(rs, "TOTAL_HOURS");
                    bean.supervisorId = getStringFromResultSet(rs, "SUPERVISOR_ID");
                    bean.authMgrId = getStringFromResultSet(rs, "AUTH_MGR_ID");
                    list.add(bean);
        }
        return (RkVacReqFormOracleBean[]) list.toArray(new RkVacReqFormOracleBean[0]);
    }

    /**
     * Both numeric fields are tagged DECIMAL: the Long type at position 2 and the Double hours at
     * position 4. The strings go as VARCHAR. Keep this order in step with the insert and update
     * column lists.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, getId(), Types.VARCHAR);
        addToList(list, getType(), Types.DECIMAL);
        addToList(list, getReason(), Types.VARCHAR);
        addToList(list, getTotalHours(), Types.DECIMAL);
        addToList(list, getSupervisorId(), Types.VARCHAR);
        addToList(list, getAuthMgrId(), Types.VARCHAR);
        return list;
    }
}
