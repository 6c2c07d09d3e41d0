/*
 * Maps rows of LE_PRC_SPL_CT_TYP to beans holding three strings, an ArmCurrency and a Boolean
 * flag, and back. getDatabeans reads each row by column name into a new bean, using the currency
 * reader for RP_SLS_CRT and the boolean reader for FL_PRC_SLS_SPL_DSC. toList returns the five
 * values in the column order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LePrcSplCtTypOracleBean extends BaseOracleBean {
    public static String selectSql = "select ID_GP_ID, RP_SLS_CRT, FL_PRC_SLS_SPL_DSC, ID_ITM, CURRENCY_CODE from LE_PRC_SPL_CT_TYP ";
    public static String insertSql = "insert into LE_PRC_SPL_CT_TYP (ID_GP_ID, RP_SLS_CRT, FL_PRC_SLS_SPL_DSC, ID_ITM, CURRENCY_CODE) values (?, ?, ?, ?, ?)";
    public static String updateSql = "update LE_PRC_SPL_CT_TYP set ID_GP_ID = ?, RP_SLS_CRT = ?, FL_PRC_SLS_SPL_DSC = ?, ID_ITM = ?, CURRENCY_CODE = ? ";
    public static String deleteSql = "delete from LE_PRC_SPL_CT_TYP ";
    // Table names...
    public static String TABLE_NAME = "LE_PRC_SPL_CT_TYP";
    // Table column names...
    public static String COL_ID_GP_ID = "LE_PRC_SPL_CT_TYP.ID_GP_ID";
    public static String COL_RP_SLS_CRT = "LE_PRC_SPL_CT_TYP.RP_SLS_CRT";
    public static String COL_FL_PRC_SLS_SPL_DSC = "LE_PRC_SPL_CT_TYP.FL_PRC_SLS_SPL_DSC";
    public static String COL_ID_ITM = "LE_PRC_SPL_CT_TYP.ID_ITM";
    public static String COL_CURRENCY_CODE = "LE_PRC_SPL_CT_TYP.CURRENCY_CODE";
    // Column declarations...
    private String idGpId;
    private ArmCurrency rpSlsCrt;
    /**
     * A Boolean wrapper rather than a primitive, so a bean whose flag was never set keeps null
     * here.
     */
    private Boolean flPrcSlsSplDsc;
    private String idItm;
    private String currencyCode;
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
    // ID_GP_ID column methods...
    public String getIdGpId() {
        return idGpId;
    }
    public void setIdGpId(String idGpId) {
        this.idGpId = idGpId;
    }
    // RP_SLS_CRT column methods...
    public ArmCurrency getRpSlsCrt() {
        return rpSlsCrt;
    }
    public void setRpSlsCrt(ArmCurrency rpSlsCrt) {
        this.rpSlsCrt = rpSlsCrt;
    }
    // FL_PRC_SLS_SPL_DSC column methods...
    public Boolean getFlPrcSlsSplDsc() {
        return flPrcSlsSplDsc;
    }
    public void setFlPrcSlsSplDsc(Boolean flPrcSlsSplDsc) {
        this.flPrcSlsSplDsc = flPrcSlsSplDsc;
    }
    /**
     * Boxes the primitive argument so both setter overloads leave the field a Boolean;
     * setFlPrcSlsSplDsc(true) stores a Boolean equal to true.
     */
    public void setFlPrcSlsSplDsc(boolean flPrcSlsSplDsc) {
        this.flPrcSlsSplDsc = new Boolean(flPrcSlsSplDsc);
    }
    // ID_ITM column methods...
    public String getIdItm() {
        return idItm;
    }
    public void setIdItm(String idItm) {
        this.idItm = idItm;
    }
    // CURRENCY_CODE column methods...
    public String getCurrencyCode() {
        return currencyCode;
    }
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    /**
     * Loops from the cursor's current position to the end of rs and creates one bean per row. A
     * result with no rows gives a zero-length array. The typed empty array passed to toArray is
     * what makes the cast on the return line hold.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        LePrcSplCtTypOracleBean obj = null;
        ArrayList buff = new ArrayList();
        while (rs.next()) {
            obj = new LePrcSplCtTypOracleBean();
            obj.idGpId = getStringFromResultSet(rs, "ID_GP_ID");
            obj.rpSlsCrt = getCurrencyFromResultSet(rs, "RP_SLS_CRT");
            obj.flPrcSlsSplDsc = getBooleanFromResultSet(rs, "FL_PRC_SLS_SPL_DSC");
            obj.idItm = getStringFromResultSet(rs, "ID_ITM");
            obj.currencyCode = getStringFromResultSet(rs, "CURRENCY_CODE");
            buff.add(obj);
        }
        return (LePrcSplCtTypOracleBean[])buff.toArray(new LePrcSplCtTypOracleBean[0]);
    }
    /**
     * Five entries in the same order as the insertSql columns, ending with CURRENCY_CODE; keep
     * this order in step with the SQL strings when a column changes.
     */
    public List toList() {
        List buff = new ArrayList();
        addToList(buff, getIdGpId(), Types.VARCHAR);
        addToList(buff, getRpSlsCrt(), Types.VARCHAR);
        addToList(buff, getFlPrcSlsSplDsc(), Types.DECIMAL);
        addToList(buff, getIdItm(), Types.VARCHAR);
        addToList(buff, getCurrencyCode(), Types.VARCHAR);
        return buff;
    }
}
