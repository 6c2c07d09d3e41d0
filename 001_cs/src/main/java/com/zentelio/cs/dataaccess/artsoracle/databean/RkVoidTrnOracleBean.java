/*
 * Maps rows of RK_VOID_TRN, which pairs the ORIGINAL_ID, REASON and AI_TRN text columns with a
 * VOIDED_AMOUNT money column, to and from instances of this class. getDatabeans reads a result set
 * into new instances, one per row. toList supplies the four field values with JDBC type codes in
 * the order the insert and update placeholders expect.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkVoidTrnOracleBean extends BaseOracleBean {

    public static String selectSql = "select ORIGINAL_ID, REASON, VOIDED_AMOUNT, AI_TRN from RK_VOID_TRN ";
    public static String insertSql = "insert into RK_VOID_TRN (ORIGINAL_ID, REASON, VOIDED_AMOUNT, " +
            "AI_TRN) values (?, ?, ?, ?)";
    /**
     * Sets all four columns, ORIGINAL_ID included, in the insert's order, and carries no WHERE
     * clause of its own.
     */
    public static String updateSql = "update RK_VOID_TRN set ORIGINAL_ID = ?, REASON = ?, " +
            "VOIDED_AMOUNT = ?, AI_TRN = ? ";  // <-- don't remove trailing spaces
    public static String deleteSql = "delete from RK_VOID_TRN ";
    public static String TABLE_NAME = "RK_VOID_TRN";
    public static String COL_ORIGINAL_ID = TABLE_NAME + ".ORIGINAL_ID";
    public static String COL_REASON = TABLE_NAME + ".REASON";
    public static String COL_VOIDED_AMOUNT = TABLE_NAME + ".VOIDED_AMOUNT";
    public static String COL_AI_TRN = TABLE_NAME + ".AI_TRN";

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

    private String originalId;
    private String reason;
    /**
     * Held as ArmCurrency. It is read through the currency helper and written back tagged VARCHAR,
     * like the money fields of RkTxnTySumOracleBean.
     */
    private ArmCurrency voidedAmount;
    private String aiTrn;

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ArmCurrency getVoidedAmount() {
        return voidedAmount;
    }

    public void setVoidedAmount(ArmCurrency voidedAmount) {
        this.voidedAmount = voidedAmount;
    }

    public String getAiTrn() {
        return aiTrn;
    }

    public void setAiTrn(String aiTrn) {
        this.aiTrn = aiTrn;
    }

    /**
     * Walks the result set until next() returns false, making one new instance per row. It returns
     * an array whose runtime type is RkVoidTrnOracleBean[], empty when there are no rows. The
     * result set is left at its end and not closed here.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RkVoidTrnOracleBean bean = new RkVoidTrnOracleBean();
                    bean.originalId = getStringFromResultSet(rs, "ORIGINAL_ID");
                    bean.reason = getStringFromResultSet(rs, "REASON");
                    bean.voidedAmount = getCurrencyFromResultSet(rs, "VOIDED_AMOUNT");
                    bean.aiTrn = getStringFromResultSet(rs, "AI_TRN");
                    list.add(bean);
        }
        return (RkVoidTrnOracleBean[]) list.toArray(new RkVoidTrnOracleBean[0]);
    }

    /**
     * Position 3 carries getVoidedAmount() as VARCHAR to fill VOIDED_AMOUNT. The other three are
     * plain strings, and all four follow the insert's column order.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, getOriginalId(), Types.VARCHAR);
        addToList(list, getReason(), Types.VARCHAR);
        addToList(list, getVoidedAmount(), Types.VARCHAR);
        addToList(list, getAiTrn(), Types.VARCHAR);
        return list;
    }
}
