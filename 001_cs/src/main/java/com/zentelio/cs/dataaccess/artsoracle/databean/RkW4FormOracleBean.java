/*
 * Maps rows of the RK_W4_FORM table to beans and back: getDatabeans turns each row of a query
 * result into a new bean, and toList lays the field values out for the statement placeholders. The
 * eight columns appear in the same order in selectSql, insertSql, updateSql and toList. The list
 * from toList therefore lines up one to one with the eight placeholders of either the insert or
 * the update. Rows are read by column name, not by position. The setters and getters only store
 * and return fields, with no check on any value.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkW4FormOracleBean extends BaseOracleBean {
    public static String selectSql =
        "select ID, EXEMPT, DIFFERS, STATUS, ALLOWANCES, ADDITIONAL_AMOUNT, IDENTIFICATION, OFFICE_CODE from RK_W4_FORM ";
    public static String insertSql =
        "insert into RK_W4_FORM (ID, EXEMPT, DIFFERS, STATUS, ALLOWANCES, ADDITIONAL_AMOUNT, IDENTIFICATION, OFFICE_CODE) values (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Ends in a space, as selectSql and deleteSql do, so any text concatenated after it stays
     * apart from the last placeholder or table name.
     */
    public static String updateSql =
        "update RK_W4_FORM set ID = ?, EXEMPT = ?, DIFFERS = ?, STATUS = ?, ALLOWANCES = ?, ADDITIONAL_AMOUNT = ?, IDENTIFICATION = ?, OFFICE_CODE = ? ";
    public static String deleteSql = "delete from RK_W4_FORM ";

    /**
     * Must stay above the COL_ fields, because each COL_ value is built from it, e.g. COL_ID
     * becomes RK_W4_FORM.ID; static fields initialize in text order, and the unqualified reference
     * here would not compile below them.
     */
    public static String TABLE_NAME = "RK_W4_FORM";
    public static String COL_ID =
        TABLE_NAME.concat(".").concat("ID");
    public static String COL_EXEMPT =
        TABLE_NAME.concat(".").concat("EXEMPT");
    public static String COL_DIFFERS =
        TABLE_NAME.concat(".").concat("DIFFERS");
    public static String COL_STATUS =
        TABLE_NAME.concat(".").concat("STATUS");
    public static String COL_ALLOWANCES =
        TABLE_NAME.concat(".").concat("ALLOWANCES");
    public static String COL_ADDITIONAL_AMOUNT =
        TABLE_NAME.concat(".").concat("ADDITIONAL_AMOUNT");
    public static String COL_IDENTIFICATION =
        TABLE_NAME.concat(".").concat("IDENTIFICATION");
    public static String COL_OFFICE_CODE =
        TABLE_NAME.concat(".").concat("OFFICE_CODE");

    // Field level variables.
    private String id;
    /**
     * Boxed types let each field hold null; the primitive setter overloads below box their
     * argument instead.
     */
    private Boolean exempt;
    private Boolean differs;
    private Long status;
    private Long allowances;
    private ArmCurrency additionalAmount;
    private String identification;
    private String officeCode;

    public RkW4FormOracleBean() {
    }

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

    // Accessor methods
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Boolean getExempt() {
        return exempt;
    }

    public void setExempt(Boolean value) {
        this.exempt = value;
    }

    /**
     * Boxes the primitive so callers can pass a plain true or false; the stored value is then
     * never null.
     */
    public void setExempt(boolean value) {
        this.exempt = new Boolean(value);
    }

    public Boolean getDiffers() {
        return differs;
    }

    public void setDiffers(Boolean value) {
        this.differs = value;
    }

    public void setDiffers(boolean value) {
        this.differs = new Boolean(value);
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long value) {
        this.status = value;
    }

    public void setStatus(long value) {
        this.status = new Long(value);
    }

    /**
     * The int is widened to long before boxing, so setStatus(3) stores the Long 3, the same as
     * setStatus(3L).
     */
    public void setStatus(int value) {
        this.status = new Long(value);
    }

    public Long getAllowances() {
        return allowances;
    }

    public void setAllowances(Long value) {
        this.allowances = value;
    }

    public void setAllowances(long value) {
        this.allowances = new Long(value);
    }

    public void setAllowances(int value) {
        this.allowances = new Long(value);
    }

    public ArmCurrency getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(ArmCurrency value) {
        this.additionalAmount = value;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String value) {
        this.identification = value;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String value) {
        this.officeCode = value;
    }

    /**
     * Walks the result set from its current position to its end, building one fresh bean per row;
     * an empty result gives a zero-length array. Fields are assigned directly rather than through
     * the setters.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RkW4FormOracleBean bean = new RkW4FormOracleBean();
            bean.id = getStringFromResultSet(rs, "ID");
            bean.exempt = getBooleanFromResultSet(rs, "EXEMPT");
            bean.differs = getBooleanFromResultSet(rs, "DIFFERS");
            bean.status = getLongFromResultSet(rs, "STATUS");
            bean.allowances = getLongFromResultSet(rs, "ALLOWANCES");
            bean.additionalAmount = getCurrencyFromResultSet(rs, "ADDITIONAL_AMOUNT");
            bean.identification = getStringFromResultSet(rs, "IDENTIFICATION");
            bean.officeCode = getStringFromResultSet(rs, "OFFICE_CODE");
            list.add(bean);
        }
        // Passing a typed zero-length array makes toArray return an RkW4FormOracleBean[], which
        // array covariance lets stand as the BaseOracleBean[] return value.
        return (RkW4FormOracleBean[]) list.toArray(new RkW4FormOracleBean[0]);
    }

    /**
     * The order of these calls is the placeholder order of insertSql and updateSql; reordering or
     * adding a field here without changing both statements binds values to the wrong columns.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, this.getId(), Types.VARCHAR);
        // Exempt and differs are Booleans yet tagged DECIMAL, and the ArmCurrency amount below is
        // tagged VARCHAR; addToList is given these tags, not the Java types.
        addToList(list, this.getExempt(), Types.DECIMAL);
        addToList(list, this.getDiffers(), Types.DECIMAL);
        addToList(list, this.getStatus(), Types.DECIMAL);
        addToList(list, this.getAllowances(), Types.DECIMAL);
        addToList(list, this.getAdditionalAmount(), Types.VARCHAR);
        addToList(list, this.getIdentification(), Types.VARCHAR);
        addToList(list, this.getOfficeCode(), Types.VARCHAR);
        return list;
    }
}
