/*
 * Maps rows of TR_CHN_PRN_PRC to and from beans holding two text ids, an ArmCurrency amount and a
 * text type code. The SQL strings and qualified column names are static and shared by every
 * instance. getDatabeans builds beans from a result set, reading the amount through the currency
 * helper rather than as text, and toList returns the four values in insert order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class TrChnPrnPrcOracleBean extends BaseOracleBean {

    public static String selectSql = "select ID_EV, ID_STR_RT, MO_CHN_PRN_UN_PRC, TY_CHN_PRN_UN_PRC from TR_CHN_PRN_PRC ";
    public static String insertSql = "insert into TR_CHN_PRN_PRC (ID_EV, ID_STR_RT, MO_CHN_PRN_UN_PRC, TY_CHN_PRN_UN_PRC) values (?, ?, ?, ?)";
    /**
     * Like deleteSql, this ends in a space with no WHERE clause, so appended text supplies the row
     * condition.
     */
    public static String updateSql = "update TR_CHN_PRN_PRC set ID_EV = ?, ID_STR_RT = ?, MO_CHN_PRN_UN_PRC = ?, TY_CHN_PRN_UN_PRC = ? ";
    public static String deleteSql = "delete from TR_CHN_PRN_PRC ";
    public static String TABLE_NAME = "TR_CHN_PRN_PRC";
    public static String COL_ID_EV = TABLE_NAME + ".ID_EV";
    public static String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";
    public static String COL_MO_CHN_PRN_UN_PRC = TABLE_NAME + ".MO_CHN_PRN_UN_PRC";
    public static String COL_TY_CHN_PRN_UN_PRC = TABLE_NAME + ".TY_CHN_PRN_UN_PRC";
    private String idEv;
    private String idStrRt;
    private ArmCurrency moChnPrnUnPrc;
    private String tyChnPrnUnPrc;
    public TrChnPrnPrcOracleBean() {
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
    public String getIdEv() {
        return idEv;
    }
    public void setIdEv(String newIdEv) {
        idEv = newIdEv;
    }
    public String getIdStrRt() {
        return idStrRt;
    }
    public void setIdStrRt(String newIdStrRt) {
        idStrRt = newIdStrRt;
    }
    public ArmCurrency getMoChnPrnUnPrc() {
        return moChnPrnUnPrc;
    }
    public void setMoChnPrnUnPrc(ArmCurrency newMoChnPrnUnPrc) {
        moChnPrnUnPrc = newMoChnPrnUnPrc;
    }
    public String getTyChnPrnUnPrc() {
        return tyChnPrnUnPrc;
    }
    public void setTyChnPrnUnPrc(String newTyChnPrnUnPrc) {
        tyChnPrnUnPrc = newTyChnPrnUnPrc;
    }
    /**
     * Loops until resultSet.next() returns false, creating a new bean per row, so rows the caller
     * has already consumed are skipped. The returned array is a TrChnPrnPrcOracleBean[] typed as
     * its base, so a cast back to the subclass works.
     */
    public BaseOracleBean[] getDatabeans(ResultSet resultSet) throws java.sql.SQLException {
        ArrayList al = new ArrayList();
        while (resultSet.next()) {
            TrChnPrnPrcOracleBean bean = new TrChnPrnPrcOracleBean();
            bean.idEv = getStringFromResultSet(resultSet, "ID_EV");
            bean.idStrRt = getStringFromResultSet(resultSet, "ID_STR_RT");
            bean.moChnPrnUnPrc = getCurrencyFromResultSet(resultSet, "MO_CHN_PRN_UN_PRC");
            bean.tyChnPrnUnPrc = getStringFromResultSet(resultSet, "TY_CHN_PRN_UN_PRC");
            al.add(bean);
        }
        return (TrChnPrnPrcOracleBean[])al.toArray(new TrChnPrnPrcOracleBean[]{});
    }
    public List toList() {
        List list = new ArrayList();
        addToList(list, getIdEv(), 12);
        addToList(list, getIdStrRt(), 12);
        // The amount is passed as an ArmCurrency object but with the same code 12 used for the
        // text fields.
        addToList(list, getMoChnPrnUnPrc(), 12);
        addToList(list, getTyChnPrnUnPrc(), 12);
        return list;
    }
}
