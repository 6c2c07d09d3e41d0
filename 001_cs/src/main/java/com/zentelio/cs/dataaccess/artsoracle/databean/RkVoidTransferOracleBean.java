/*
 * Maps rows of RK_VOID_TRANSFER, with three text columns REASON, AI_TRN and ORIGINAL_ID, to and
 * from instances of this class. getDatabeans reads the rows, and toList supplies bind values in
 * the order of the insert and update placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkVoidTransferOracleBean extends BaseOracleBean {

    public static String selectSql = "select REASON, AI_TRN, ORIGINAL_ID from RK_VOID_TRANSFER ";
    public static String insertSql = "insert into RK_VOID_TRANSFER (REASON, AI_TRN, ORIGINAL_ID) " +
            "values (?, ?, ?)";
    /**
     * Sets all three columns from the same positional values as the insert, and carries no WHERE
     * clause of its own.
     */
    public static String updateSql = "update RK_VOID_TRANSFER set REASON = ?, AI_TRN = ?, " +
            "ORIGINAL_ID = ? ";  // <-- don't remove trailing spaces
    public static String deleteSql = "delete from RK_VOID_TRANSFER ";
    public static String TABLE_NAME = "RK_VOID_TRANSFER";
    public static String COL_REASON = TABLE_NAME + ".REASON";
    public static String COL_AI_TRN = TABLE_NAME + ".AI_TRN";
    public static String COL_ORIGINAL_ID = TABLE_NAME + ".ORIGINAL_ID";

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

    private String reason;
    private String aiTrn;
    private String originalId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAiTrn() {
        return aiTrn;
    }

    public void setAiTrn(String aiTrn) {
        this.aiTrn = aiTrn;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    /**
     * Each row becomes a new instance with its three strings read by label, and the instance
     * called on is not changed. Zero rows give an empty array whose runtime type is
     * RkVoidTransferOracleBean[].
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RkVoidTransferOracleBean bean = new RkVoidTransferOracleBean();
                    bean.reason = getStringFromResultSet(rs, "REASON");
                    bean.aiTrn = getStringFromResultSet(rs, "AI_TRN");
                    bean.originalId = getStringFromResultSet(rs, "ORIGINAL_ID");
                    list.add(bean);
        }
        return (RkVoidTransferOracleBean[]) list.toArray(new RkVoidTransferOracleBean[0]);
    }

    /**
     * All three values go as VARCHAR, in placeholder order: REASON, then AI_TRN, then ORIGINAL_ID.
     * This differs from the column order used by RkVoidTrnOracleBean, so the lists cannot be
     * swapped between the two beans.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, getReason(), Types.VARCHAR);
        addToList(list, getAiTrn(), Types.VARCHAR);
        addToList(list, getOriginalId(), Types.VARCHAR);
        return list;
    }
}
