/*
 * Maps rows of TR_DSC to and from beans; its nine columns mix text codes, two ArmCurrency amounts
 * and one Double. The static SQL strings list the columns in one fixed order that selectSql,
 * insertSql, updateSql and toList all share. getDatabeans reads each column with the helper for
 * its type: string, currency or double. toList tags the Double with the code 3 and every other
 * value, the currency amounts included, with 12.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class TrDscOracleBean extends BaseOracleBean {

    public static String selectSql = "select TY_DSC, ID_STR_RT, ID_ACNT_LDG, NM_DSC, DE_DSC, CD_RDN_MTH, MO_RDN_AMT, PE_RDN_AMT, MO_NW_PRC from TR_DSC ";
    public static String insertSql = "insert into TR_DSC (TY_DSC, ID_STR_RT, ID_ACNT_LDG, NM_DSC, DE_DSC, CD_RDN_MTH, MO_RDN_AMT, PE_RDN_AMT, MO_NW_PRC) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Nine placeholders, assigned in the same order in which toList builds its values; no WHERE
     * clause follows the trailing space.
     */
    public static String updateSql = "update TR_DSC set TY_DSC = ?, ID_STR_RT = ?, ID_ACNT_LDG = ?, NM_DSC = ?, DE_DSC = ?, CD_RDN_MTH = ?, MO_RDN_AMT = ?, PE_RDN_AMT = ?, MO_NW_PRC = ? ";
    public static String deleteSql = "delete from TR_DSC ";
    public static String TABLE_NAME = "TR_DSC";
    public static String COL_TY_DSC = TABLE_NAME + ".TY_DSC";
    public static String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";
    public static String COL_ID_ACNT_LDG = TABLE_NAME + ".ID_ACNT_LDG";
    public static String COL_NM_DSC = TABLE_NAME + ".NM_DSC";
    public static String COL_DE_DSC = TABLE_NAME + ".DE_DSC";
    public static String COL_CD_RDN_MTH = TABLE_NAME + ".CD_RDN_MTH";
    public static String COL_MO_RDN_AMT = TABLE_NAME + ".MO_RDN_AMT";
    public static String COL_PE_RDN_AMT = TABLE_NAME + ".PE_RDN_AMT";
    public static String COL_MO_NW_PRC = TABLE_NAME + ".MO_NW_PRC";
    private String tyDsc;
    private String idStrRt;
    private String idAcntLdg;
    private String nmDsc;
    private String deDsc;
    private String cdRdnMth;
    private ArmCurrency moRdnAmt;
    /**
     * Held as a boxed Double, so it can carry null, unlike the primitive taken by one of its
     * setters.
     */
    private Double peRdnAmt;
    private ArmCurrency moNwPrc;
    public TrDscOracleBean() {
        super();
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
    public String getTyDsc() {
        return tyDsc;
    }
    public void setTyDsc(String newTyDsc) {
        tyDsc = newTyDsc;
    }
    public String getIdStrRt() {
        return idStrRt;
    }
    public void setIdStrRt(String newIdStrRt) {
        idStrRt = newIdStrRt;
    }
    public String getIdAcntLdg() {
        return idAcntLdg;
    }
    public void setIdAcntLdg(String newIdAcntLdg) {
        idAcntLdg = newIdAcntLdg;
    }
    public String getNmDsc() {
        return nmDsc;
    }
    public void setNmDsc(String newNmDsc) {
        nmDsc = newNmDsc;
    }
    public String getDeDsc() {
        return deDsc;
    }
    public void setDeDsc(String newDeDsc) {
        deDsc = newDeDsc;
    }
    public String getCdRdnMth() {
        return cdRdnMth;
    }
    public void setCdRdnMth(String newCdRdnMth) {
        cdRdnMth = newCdRdnMth;
    }
    public ArmCurrency getMoRdnAmt() {
        return moRdnAmt;
    }
    public void setMoRdnAmt(ArmCurrency newMoRdnAmt) {
        moRdnAmt = newMoRdnAmt;
    }
    public Double getPeRdnAmt() {
        return peRdnAmt;
    }
    public void setPeRdnAmt(Double newPeRdnAmt) {
        peRdnAmt = newPeRdnAmt;
    }
    /**
     * This overload takes a primitive and boxes the value, so after this call the field is never
     * null. Calling setPeRdnAmt with a Double variable picks the other overload, which stores the
     * value as is, null included.
     */
    public void setPeRdnAmt(double newPeRdnAmt) {
        peRdnAmt = new Double(newPeRdnAmt);
    }
    public ArmCurrency getMoNwPrc() {
        return moNwPrc;
    }
    public void setMoNwPrc(ArmCurrency newMoNwPrc) {
        moNwPrc = newMoNwPrc;
    }
    /**
     * Each row yields a new bean with all nine fields set. PE_RDN_AMT goes through
     * getDoubleFromResultSet, MO_RDN_AMT and MO_NW_PRC through getCurrencyFromResultSet, and the
     * rest are read as strings. Rows before the cursor's current position are not read, and the
     * array is created as TrDscOracleBean[] so callers may cast it.
     */
    public BaseOracleBean[] getDatabeans(ResultSet resultSet) throws java.sql.SQLException {
        ArrayList al = new ArrayList();
        while (resultSet.next()) {
            TrDscOracleBean bean = new TrDscOracleBean();
            bean.tyDsc = getStringFromResultSet(resultSet, "TY_DSC");
            bean.idStrRt = getStringFromResultSet(resultSet, "ID_STR_RT");
            bean.idAcntLdg = getStringFromResultSet(resultSet, "ID_ACNT_LDG");
            bean.nmDsc = getStringFromResultSet(resultSet, "NM_DSC");
            bean.deDsc = getStringFromResultSet(resultSet, "DE_DSC");
            bean.cdRdnMth = getStringFromResultSet(resultSet, "CD_RDN_MTH");
            bean.moRdnAmt = getCurrencyFromResultSet(resultSet, "MO_RDN_AMT");
            bean.peRdnAmt = getDoubleFromResultSet(resultSet, "PE_RDN_AMT");
            bean.moNwPrc = getCurrencyFromResultSet(resultSet, "MO_NW_PRC");
            al.add(bean);
        }
        return (TrDscOracleBean[])al.toArray(new TrDscOracleBean[]{});
    }
    public List toList() {
        List list = new ArrayList();
        addToList(list, getTyDsc(), 12);
        addToList(list, getIdStrRt(), 12);
        addToList(list, getIdAcntLdg(), 12);
        addToList(list, getNmDsc(), 12);
        addToList(list, getDeDsc(), 12);
        addToList(list, getCdRdnMth(), 12);
        addToList(list, getMoRdnAmt(), 12);
        // PE_RDN_AMT is the only value in this list added with code 3 rather than 12; its
        // position, eighth, matches its placeholder in insertSql.
        addToList(list, getPeRdnAmt(), 3);
        addToList(list, getMoNwPrc(), 12);
        return list;
    }
}
