/*
 * Maps rows of the RK_VAC table RK_TXN_TY_SUM to and from instances of this class, each holding
 * one row's fifteen columns. Reads go through getDatabeans, which turns each row of a ResultSet
 * into a new instance. Writes go the other way: toList lays out the current field values, each
 * tagged with a JDBC type code, in the placeholder order of the insert and update texts. The four
 * SQL getters return the static statement strings that all instances share.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkTxnTySumOracleBean extends BaseOracleBean {

    /**
     * The select names the same column labels that getDatabeans reads back. It has no WHERE or
     * ORDER BY and ends in a space, so text concatenated after it stays apart from the table name.
     */
    public static String selectSql = "select ID, SUMMARY_DATE, REGISTER_ID, TOTAL, TXN_TYPE, " +
            "VOIDED_TYPE, TAX_TOTAL, TXN_COUNT, REDUCTION_TOT, REG_TAX_TOTAL, DEAL_TOTAL, " +
            "MARKDOWN_TOT, DISCOUNT_TOT, ID_STR_RT, ID_EM from RK_TXN_TY_SUM ";
    /**
     * The fifteen placeholders are positional: the nth entry of the toList result fills the nth
     * column named here. Adding or reordering a column means changing this text, the update text
     * and toList together.
     */
    public static String insertSql = "insert into RK_TXN_TY_SUM (ID, SUMMARY_DATE, REGISTER_ID, " +
            "TOTAL, TXN_TYPE, VOIDED_TYPE, TAX_TOTAL, TXN_COUNT, REDUCTION_TOT, REG_TAX_TOTAL, " +
            "DEAL_TOTAL, MARKDOWN_TOT, DISCOUNT_TOT, ID_STR_RT, ID_EM) " +
            "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Every column, ID included, is set in the same order as the insert, so the same toList output
     * lines up with these placeholders. The text carries no WHERE clause of its own.
     */
    public static String updateSql = "update RK_TXN_TY_SUM set ID = ?, SUMMARY_DATE = ?, " +
            "REGISTER_ID = ?, TOTAL = ?, TXN_TYPE = ?, VOIDED_TYPE = ?, TAX_TOTAL = ?, " +
            "TXN_COUNT = ?, REDUCTION_TOT = ?, REG_TAX_TOTAL = ?, DEAL_TOTAL = ?, " +
            "MARKDOWN_TOT = ?, DISCOUNT_TOT = ?, ID_STR_RT = ?, ID_EM = ? ";  // <-- don't remove trailing spaces
    public static String deleteSql = "delete from RK_TXN_TY_SUM ";
    public static String TABLE_NAME = "RK_TXN_TY_SUM";
    /**
     * Each COL_ constant qualifies a column with the table name, so COL_TOTAL is
     * "RK_TXN_TY_SUM.TOTAL".
     */
    public static String COL_ID = TABLE_NAME + ".ID";
    public static String COL_SUMMARY_DATE = TABLE_NAME + ".SUMMARY_DATE";
    public static String COL_REGISTER_ID = TABLE_NAME + ".REGISTER_ID";
    public static String COL_TOTAL = TABLE_NAME + ".TOTAL";
    public static String COL_TXN_TYPE = TABLE_NAME + ".TXN_TYPE";
    public static String COL_VOIDED_TYPE = TABLE_NAME + ".VOIDED_TYPE";
    public static String COL_TAX_TOTAL = TABLE_NAME + ".TAX_TOTAL";
    public static String COL_TXN_COUNT = TABLE_NAME + ".TXN_COUNT";
    public static String COL_REDUCTION_TOT = TABLE_NAME + ".REDUCTION_TOT";
    public static String COL_REG_TAX_TOTAL = TABLE_NAME + ".REG_TAX_TOTAL";
    public static String COL_DEAL_TOTAL = TABLE_NAME + ".DEAL_TOTAL";
    public static String COL_MARKDOWN_TOT = TABLE_NAME + ".MARKDOWN_TOT";
    public static String COL_DISCOUNT_TOT = TABLE_NAME + ".DISCOUNT_TOT";
    public static String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";
    public static String COL_ID_EM = TABLE_NAME + ".ID_EM";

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

    /**
     * All fields are object types, so a fresh instance holds null in each until a setter or
     * getDatabeans fills it.
     */
    private String id;
    private Date summaryDate;
    private String registerId;
    private ArmCurrency total;
    private String txnType;
    private String voidedType;
    private ArmCurrency taxTotal;
    private Long txnCount;
    private ArmCurrency reductionTot;
    private ArmCurrency regTaxTotal;
    private ArmCurrency dealTotal;
    private ArmCurrency markdownTot;
    private ArmCurrency discountTot;
    private String idStrRt;
    private String idEm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getSummaryDate() {
        return summaryDate;
    }

    public void setSummaryDate(Date summaryDate) {
        this.summaryDate = summaryDate;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public ArmCurrency getTotal() {
        return total;
    }

    public void setTotal(ArmCurrency total) {
        this.total = total;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getVoidedType() {
        return voidedType;
    }

    public void setVoidedType(String voidedType) {
        this.voidedType = voidedType;
    }

    public ArmCurrency getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(ArmCurrency taxTotal) {
        this.taxTotal = taxTotal;
    }

    public Long getTxnCount() {
        return txnCount;
    }

    public void setTxnCount(Long txnCount) {
        this.txnCount = txnCount;
    }

    /**
     * The primitive overloads box the value, and the int one widens first, so setTxnCount(7)
     * stores Long 7. Only the Long overload can store null.
     */
    public void setTxnCount(long txnCount) {
        this.txnCount = new Long(txnCount);
    }

    public void setTxnCount(int txnCount) {
        this.txnCount = new Long(txnCount);
    }

    public ArmCurrency getReductionTot() {
        return reductionTot;
    }

    public void setReductionTot(ArmCurrency reductionTot) {
        this.reductionTot = reductionTot;
    }

    public ArmCurrency getRegTaxTotal() {
        return regTaxTotal;
    }

    public void setRegTaxTotal(ArmCurrency regTaxTotal) {
        this.regTaxTotal = regTaxTotal;
    }

    public ArmCurrency getDealTotal() {
        return dealTotal;
    }

    public void setDealTotal(ArmCurrency dealTotal) {
        this.dealTotal = dealTotal;
    }

    public ArmCurrency getMarkdownTot() {
        return markdownTot;
    }

    public void setMarkdownTot(ArmCurrency markdownTot) {
        this.markdownTot = markdownTot;
    }

    public ArmCurrency getDiscountTot() {
        return discountTot;
    }

    public void setDiscountTot(ArmCurrency discountTot) {
        this.discountTot = discountTot;
    }

    public String getIdStrRt() {
        return idStrRt;
    }

    public void setIdStrRt(String idStrRt) {
        this.idStrRt = idStrRt;
    }

    public String getIdEm() {
        return idEm;
    }

    public void setIdEm(String idEm) {
        this.idEm = idEm;
    }

    /**
     * Calls next() from the cursor's current position until it returns false, filling a fresh
     * instance per row by column label; the instance this is called on is not changed. Zero rows
     * give a zero-length array. Because toArray gets a RkTxnTySumOracleBean[0], the array's
     * runtime type is RkTxnTySumOracleBean[], so the cast succeeds and callers can cast the result
     * back down. The result set is left at its end and not closed here.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RkTxnTySumOracleBean bean = new RkTxnTySumOracleBean();
                    bean.id = getStringFromResultSet(rs, "ID");
                    bean.summaryDate = getDateFromResultSet(rs, "SUMMARY_DATE");
                    bean.registerId = getStringFromResultSet(rs, "REGISTER_ID");
                    bean.total = getCurrencyFromResultSet(rs, "TOTAL");
                    bean.txnType = getStringFromResultSet(rs, "TXN_TYPE");
                    bean.voidedType = getStringFromResultSet(rs, "VOIDED_TYPE");
                    bean.taxTotal = getCurrencyFromResultSet(rs, "TAX_TOTAL");
                    bean.txnCount = getLongFromResultSet(rs, "TXN_COUNT");
                    bean.reductionTot = getCurrencyFromResultSet(rs, "REDUCTION_TOT");
                    bean.regTaxTotal = getCurrencyFromResultSet(rs, "REG_TAX_TOTAL");
                    bean.dealTotal = getCurrencyFromResultSet(rs, "DEAL_TOTAL");
                    bean.markdownTot = getCurrencyFromResultSet(rs, "MARKDOWN_TOT");
                    bean.discountTot = getCurrencyFromResultSet(rs, "DISCOUNT_TOT");
                    bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
                    bean.idEm = getStringFromResultSet(rs, "ID_EM");
                    list.add(bean);
        }
        return (RkTxnTySumOracleBean[]) list.toArray(new RkTxnTySumOracleBean[0]);
    }

    /**
     * Adds one entry per column, in placeholder order, each with a java.sql.Types code. The money
     * fields are tagged VARCHAR, the date TIMESTAMP and the count DECIMAL; for example, position 8
     * carries getTxnCount() to fill TXN_COUNT.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, getId(), Types.VARCHAR);
        addToList(list, getSummaryDate(), Types.TIMESTAMP);
        addToList(list, getRegisterId(), Types.VARCHAR);
        addToList(list, getTotal(), Types.VARCHAR);
        addToList(list, getTxnType(), Types.VARCHAR);
        addToList(list, getVoidedType(), Types.VARCHAR);
        addToList(list, getTaxTotal(), Types.VARCHAR);
        addToList(list, getTxnCount(), Types.DECIMAL);
        addToList(list, getReductionTot(), Types.VARCHAR);
        addToList(list, getRegTaxTotal(), Types.VARCHAR);
        addToList(list, getDealTotal(), Types.VARCHAR);
        addToList(list, getMarkdownTot(), Types.VARCHAR);
        addToList(list, getDiscountTot(), Types.VARCHAR);
        addToList(list, getIdStrRt(), Types.VARCHAR);
        addToList(list, getIdEm(), Types.VARCHAR);
        return list;
    }
}
