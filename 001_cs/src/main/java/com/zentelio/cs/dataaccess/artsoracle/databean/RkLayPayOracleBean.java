/*
 * Maps RK_LAY_PAY rows, each an amount with AI_TRN and ORIGINAL_ID strings, to and from beans.
 * getDatabeans builds one bean per result row. toList lists the three values in the column order
 * used by the insert and update strings, which the getter overrides return.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RkLayPayOracleBean extends BaseOracleBean {

    public static String selectSql = "select AMOUNT, AI_TRN, ORIGINAL_ID from RK_LAY_PAY ";
    public static String insertSql =
        "insert into RK_LAY_PAY (AMOUNT, AI_TRN, ORIGINAL_ID) values (?, ?, ?)";
    /**
     * This update has no WHERE clause and ends in a space, so a restriction on which rows change
     * has to be appended to it.
     */
    public static String updateSql =
        "update RK_LAY_PAY set AMOUNT = ?, AI_TRN = ?, ORIGINAL_ID = ? ";
    public static String deleteSql = "delete from RK_LAY_PAY ";
    public static String TABLE_NAME = "RK_LAY_PAY";
    public static String COL_AMOUNT = "RK_LAY_PAY.AMOUNT";
    public static String COL_AI_TRN = "RK_LAY_PAY.AI_TRN";
    public static String COL_ORIGINAL_ID = "RK_LAY_PAY.ORIGINAL_ID";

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

    public RkLayPayOracleBean() {}

    public ArmCurrency getAmount() {
        return amount;
    }

    public void setAmount(ArmCurrency amount) {
        this.amount = amount;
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

    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList list = new ArrayList();
        // An empty result set skips the loop and returns an empty RkLayPayOracleBean[], which
        // callers can cast from the base type.
        while (rs.next()) {
            RkLayPayOracleBean bean = new RkLayPayOracleBean();
            bean.amount = this.getCurrencyFromResultSet(rs, "AMOUNT");
            bean.aiTrn = this.getStringFromResultSet(rs, "AI_TRN");
            bean.originalId = this.getStringFromResultSet(rs, "ORIGINAL_ID");
            list.add(bean);
        }
        return (RkLayPayOracleBean[])list.toArray(new RkLayPayOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        // All three values, the amount included, are added with code 12, in the order AMOUNT,
        // AI_TRN, ORIGINAL_ID that the statement placeholders expect.
        this.addToList(list, this.getAmount(), 12);
        this.addToList(list, this.getAiTrn(), 12);
        this.addToList(list, this.getOriginalId(), 12);
        return list;
    }

    private ArmCurrency amount;
    private String aiTrn;
    private String originalId;

}
