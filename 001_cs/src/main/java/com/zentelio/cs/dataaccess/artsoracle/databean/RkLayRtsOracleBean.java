/*
 * Moves RK_LAY_RTS rows between JDBC and bean objects; each row pairs a refund amount and a
 * restocking fee with AI_TRN and ORGN_LAY_ID strings. Static SQL strings, exposed through the
 * getter overrides, define the column order. getDatabeans fills one bean per result row by column
 * name, and toList returns the values in that same order for the statement placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkLayRtsOracleBean extends BaseOracleBean {

    public static String selectSql =
        "select REFUND_AMOUNT, RESTOCKING_FEE, AI_TRN, ORGN_LAY_ID from RK_LAY_RTS ";
    public static String insertSql =
        "insert into RK_LAY_RTS (REFUND_AMOUNT, RESTOCKING_FEE, AI_TRN, ORGN_LAY_ID) values (?, ?, ?, ?)";
    /**
     * The update carries no WHERE clause and ends in a space, so the rows it touches depend on
     * what is appended to it.
     */
    public static String updateSql =
        "update RK_LAY_RTS set REFUND_AMOUNT = ?, RESTOCKING_FEE = ?, AI_TRN = ?, ORGN_LAY_ID = ? ";
    public static String deleteSql = "delete from RK_LAY_RTS ";
    public static String TABLE_NAME = "RK_LAY_RTS";
    public static String COL_REFUND_AMOUNT = "RK_LAY_RTS.REFUND_AMOUNT";
    public static String COL_RESTOCKING_FEE = "RK_LAY_RTS.RESTOCKING_FEE";
    public static String COL_AI_TRN = "RK_LAY_RTS.AI_TRN";
    public static String COL_ORGN_LAY_ID = "RK_LAY_RTS.ORGN_LAY_ID";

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

    public RkLayRtsOracleBean() {}

    public ArmCurrency getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(ArmCurrency refundAmount) {
        this.refundAmount = refundAmount;
    }

    public ArmCurrency getRestockingFee() {
        return restockingFee;
    }

    public void setRestockingFee(ArmCurrency restockingFee) {
        this.restockingFee = restockingFee;
    }

    public String getAiTrn() {
        return aiTrn;
    }

    public void setAiTrn(String aiTrn) {
        this.aiTrn = aiTrn;
    }

    public String getOrgnLayId() {
        return orgnLayId;
    }

    public void setOrgnLayId(String orgnLayId) {
        this.orgnLayId = orgnLayId;
    }

    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList list = new ArrayList();
        while (rs.next()) {
            RkLayRtsOracleBean bean = new RkLayRtsOracleBean();
            // Both money columns go through the currency helper into ArmCurrency fields; the names
            // read here must match those in selectSql.
            bean.refundAmount = this.getCurrencyFromResultSet(rs, "REFUND_AMOUNT");
            bean.restockingFee = this.getCurrencyFromResultSet(rs, "RESTOCKING_FEE");
            bean.aiTrn = this.getStringFromResultSet(rs, "AI_TRN");
            bean.orgnLayId = this.getStringFromResultSet(rs, "ORGN_LAY_ID");
            list.add(bean);
        }
        // With no rows an empty array is returned; its runtime type lets callers cast the
        // BaseOracleBean[] result back to RkLayRtsOracleBean[].
        return (RkLayRtsOracleBean[])list.toArray(new RkLayRtsOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        // The order REFUND_AMOUNT, RESTOCKING_FEE, AI_TRN, ORGN_LAY_ID must match the
        // placeholders, and every value here is tagged with code 12, the currency values included.
        this.addToList(list, this.getRefundAmount(), 12);
        this.addToList(list, this.getRestockingFee(), 12);
        this.addToList(list, this.getAiTrn(), 12);
        this.addToList(list, this.getOrgnLayId(), 12);
        return list;
    }

    private ArmCurrency refundAmount;
    private ArmCurrency restockingFee;
    private String aiTrn;
    private String orgnLayId;

}
