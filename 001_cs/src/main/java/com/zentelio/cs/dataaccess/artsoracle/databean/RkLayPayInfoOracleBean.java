/*
 * Carries one RK_LAY_PAY_INFO row between JDBC results and statement parameters: a payment record
 * with paid date, sequence number, amount, transaction id and store id. getDatabeans reads each
 * result row by column name into a new bean. toList emits the fields in the column order of the
 * insert and update strings, which the getter overrides return from static fields shared by all
 * instances.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkLayPayInfoOracleBean extends BaseOracleBean {

    public static String selectSql =
        "select ID, PAID_DATE, SEQUENCE_NUMBER, AMOUNT, TXN_ID, STORE_ID from RK_LAY_PAY_INFO ";
    public static String insertSql =
        "insert into RK_LAY_PAY_INFO (ID, PAID_DATE, SEQUENCE_NUMBER, AMOUNT, TXN_ID, STORE_ID) values (?, ?, ?, ?, ?, ?)";
    /**
     * The update sets all six columns, ID included, with no WHERE clause; it ends in a space so a
     * condition can follow, and toList's order fills its placeholders as well as the insert's.
     */
    public static String updateSql =
        "update RK_LAY_PAY_INFO set ID = ?, PAID_DATE = ?, SEQUENCE_NUMBER = ?, AMOUNT = ?, TXN_ID = ?, STORE_ID = ? ";
    public static String deleteSql = "delete from RK_LAY_PAY_INFO ";
    public static String TABLE_NAME = "RK_LAY_PAY_INFO";
    public static String COL_ID = "RK_LAY_PAY_INFO.ID";
    public static String COL_PAID_DATE = "RK_LAY_PAY_INFO.PAID_DATE";
    public static String COL_SEQUENCE_NUMBER = "RK_LAY_PAY_INFO.SEQUENCE_NUMBER";
    public static String COL_AMOUNT = "RK_LAY_PAY_INFO.AMOUNT";
    public static String COL_TXN_ID = "RK_LAY_PAY_INFO.TXN_ID";
    public static String COL_STORE_ID = "RK_LAY_PAY_INFO.STORE_ID";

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

    public RkLayPayInfoOracleBean() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * The long and int overloads wrap the number in a Long; an int 3 becomes Long 3, so
     * getSequenceNumber gives the same result whichever setter was used.
     */
    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = new Long(sequenceNumber);
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = new Long(sequenceNumber);
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public void setAmount(ArmCurrency amount) {
        this.amount = amount;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList list = new ArrayList();
        // Every row yields a new bean, and an empty result set gives an empty array; the column
        // names read here must appear in selectSql.
        while (rs.next()) {
            RkLayPayInfoOracleBean bean = new RkLayPayInfoOracleBean();
            bean.id = this.getStringFromResultSet(rs, "ID");
            bean.paidDate = this.getDateFromResultSet(rs, "PAID_DATE");
            // SEQUENCE_NUMBER is read as a Long and AMOUNT as an ArmCurrency through the base
            // helpers, matching the field types.
            bean.sequenceNumber = this.getLongFromResultSet(rs, "SEQUENCE_NUMBER");
            bean.amount = this.getCurrencyFromResultSet(rs, "AMOUNT");
            bean.txnId = this.getStringFromResultSet(rs, "TXN_ID");
            bean.storeId = this.getStringFromResultSet(rs, "STORE_ID");
            list.add(bean);
        }
        return (RkLayPayInfoOracleBean[])list.toArray(new RkLayPayInfoOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        this.addToList(list, this.getId(), 12);
        this.addToList(list, this.getPaidDate(), 93);
        // The Long sequence number goes in with code 3, while the currency amount shares code 12
        // with the string columns; the date uses 93.
        this.addToList(list, this.getSequenceNumber(), 3);
        this.addToList(list, this.getAmount(), 12);
        this.addToList(list, this.getTxnId(), 12);
        this.addToList(list, this.getStoreId(), 12);
        return list;
    }

    private String id;
    private Date paidDate;
    private Long sequenceNumber;
    private ArmCurrency amount;
    private String txnId;
    private String storeId;

}
