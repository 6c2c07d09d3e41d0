/*
 * Carries RK_TIMECARD_MOD rows: a string ID, a numeric approval status, a reason, a numeric
 * modification action, and an old and a new id. The static SQL strings and the column constants
 * name the six columns in one order. getDatabeans reads a result set into new beans. toList emits
 * the bean's values with type codes in that same order, ready to line up with the statement
 * placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkTimecardModOracleBean extends BaseOracleBean {
    public static String selectSql ="select ID, APPROVED_STATUS, REASON, MOD_ACTION, OLD_ID, NEW_ID from RK_TIMECARD_MOD " ;
    public static String insertSql ="insert into RK_TIMECARD_MOD (ID, APPROVED_STATUS, REASON, MOD_ACTION, OLD_ID, NEW_ID) values (?, ?, ?, ?, ?, ?)" ;
    /**
     * The six assignments follow the same column order as insertSql and toList, and the trailing
     * space keeps any appended text apart from the last placeholder.
     */
    public static String updateSql ="update RK_TIMECARD_MOD set ID = ?, APPROVED_STATUS = ?, REASON = ?, MOD_ACTION = ?, OLD_ID = ?, NEW_ID = ? " ;
    public static String deleteSql ="delete from RK_TIMECARD_MOD " ;
    public static String TABLE_NAME = "RK_TIMECARD_MOD";

    /**
     * For example COL_MOD_ACTION is "RK_TIMECARD_MOD.MOD_ACTION".
     */
    public static String COL_ID = TABLE_NAME + "." + "ID";
    public static String COL_APPROVED_STATUS = TABLE_NAME + "." + "APPROVED_STATUS";
    public static String COL_REASON = TABLE_NAME + "." + "REASON";
    public static String COL_MOD_ACTION = TABLE_NAME + "." + "MOD_ACTION";
    public static String COL_OLD_ID = TABLE_NAME + "." + "OLD_ID";
    public static String COL_NEW_ID = TABLE_NAME + "." + "NEW_ID";

    private String id;
    /**
     * Both approvedStatus and modAction are Long wrappers so that they can be null, and each is
     * read and written as a number.
     */
    private Long approvedStatus;
    private String reason;
    private Long modAction;
    private String oldId;
    private String newId;


    public String getSelectSql() { return selectSql; }
    public String getInsertSql() { return insertSql; }
    public String getUpdateSql() { return updateSql; }
    public String getDeleteSql() { return deleteSql; }

    public String getId () { return id; }
    public void setId(String id) { this.id = id; }
    public Long getApprovedStatus () { return approvedStatus; }
    public void setApprovedStatus(Long approvedStatus) { this.approvedStatus = approvedStatus; }
    /**
     * Boxes the primitive into a Long; an int such as 1 is widened to 1L. The same pattern applies
     * to the setModAction overloads below.
     */
    public void setApprovedStatus (long approvedStatus) { this.approvedStatus = new Long(approvedStatus); }
    public void setApprovedStatus (int approvedStatus) { this.approvedStatus = new Long(approvedStatus); }
    public String getReason () { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public Long getModAction () { return modAction; }
    public void setModAction(Long modAction) { this.modAction = modAction; }
    public void setModAction (long modAction) { this.modAction = new Long(modAction); }
    public void setModAction (int modAction) { this.modAction = new Long(modAction); }
    public String getOldId () { return oldId; }
    public void setOldId(String oldId) { this.oldId = oldId; }
    public String getNewId () { return newId; }
    public void setNewId(String newId) { this.newId = newId; }

    /**
     * Reads every remaining row of the result set into its own new bean, leaving this bean
     * unchanged. APPROVED_STATUS and MOD_ACTION go through the Long helper and the other four
     * columns through the String helper. An empty result gives an empty array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList data = new ArrayList();
        while(rs.next()){
            RkTimecardModOracleBean bean = new RkTimecardModOracleBean();
            bean.id = getStringFromResultSet(rs, "ID");
            bean.approvedStatus = getLongFromResultSet(rs, "APPROVED_STATUS");
            bean.reason = getStringFromResultSet(rs, "REASON");
            bean.modAction = getLongFromResultSet(rs, "MOD_ACTION");
            bean.oldId = getStringFromResultSet(rs, "OLD_ID");
            bean.newId = getStringFromResultSet(rs, "NEW_ID");
            data.add(bean);
        }
        return (RkTimecardModOracleBean[])data.toArray(new RkTimecardModOracleBean[0]);
    }

    /**
     * Adds six entries in the order ID, APPROVED_STATUS, REASON, MOD_ACTION, OLD_ID, NEW_ID. The
     * two Long fields are tagged DECIMAL and the four Strings VARCHAR, positioned to match the
     * placeholders of insertSql and updateSql.
     */
    public List toList() {
        List whereParms = new ArrayList();
        addToList(whereParms, getId(), Types.VARCHAR);
        addToList(whereParms, getApprovedStatus(), Types.DECIMAL);
        addToList(whereParms, getReason(), Types.VARCHAR);
        addToList(whereParms, getModAction(), Types.DECIMAL);
        addToList(whereParms, getOldId(), Types.VARCHAR);
        addToList(whereParms, getNewId(), Types.VARCHAR);
        return whereParms;
    }

}
