/*
 * Maps rows of TR_CHN_TMP_PRC, holding two text ids, an ArmCurrency amount and a text type, to and
 * from beans. It has the same layout as the TR_CHN_PRN_PRC bean but different amount and type
 * column names. The static SQL strings and column constants describe the table, getDatabeans fills
 * one bean per result row, and toList lists the values in placeholder order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class TrChnTmpPrcOracleBean extends BaseOracleBean {
 public static String selectSql = "select ID_EV, ID_STR_RT, MO_UN_TMP_PRC_CHN, TY_UN_TMP_PRC_CHN from TR_CHN_TMP_PRC ";
    public static String insertSql = "insert into TR_CHN_TMP_PRC (ID_EV, ID_STR_RT, MO_UN_TMP_PRC_CHN, TY_UN_TMP_PRC_CHN) values (?, ?, ?, ?)";
    /**
     * The update assigns all four columns and stops at a trailing space, leaving the row condition
     * to whatever is appended.
     */
    public static String updateSql = "update TR_CHN_TMP_PRC set ID_EV = ?, ID_STR_RT = ?, MO_UN_TMP_PRC_CHN = ?, TY_UN_TMP_PRC_CHN = ? ";
    public static String deleteSql = "delete from TR_CHN_TMP_PRC ";
    public static String TABLE_NAME = "TR_CHN_TMP_PRC";
    public static String COL_ID_EV = TABLE_NAME + ".ID_EV";
    public static String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";
    public static String COL_MO_UN_TMP_PRC_CHN = TABLE_NAME + ".MO_UN_TMP_PRC_CHN";
    public static String COL_TY_UN_TMP_PRC_CHN = TABLE_NAME + ".TY_UN_TMP_PRC_CHN";
    private String idEv;
    private String idStrRt;
    private ArmCurrency moUnTmpPrcChn;
    private String tyUnTmpPrcChn;
    public TrChnTmpPrcOracleBean() {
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
    public ArmCurrency getMoUnTmpPrcChn() {
        return moUnTmpPrcChn;
    }
    public void setMoUnTmpPrcChn(ArmCurrency newMoUnTmpPrcChn) {
        moUnTmpPrcChn = newMoUnTmpPrcChn;
    }
    public String getTyUnTmpPrcChn() {
        return tyUnTmpPrcChn;
    }
    public void setTyUnTmpPrcChn(String newTyUnTmpPrcChn) {
        tyUnTmpPrcChn = newTyUnTmpPrcChn;
    }
    /**
     * Copies columns by name, so their order in selectSql does not matter here. MO_UN_TMP_PRC_CHN
     * goes through getCurrencyFromResultSet instead of the string reader, and a result with no
     * rows returns an empty array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet resultSet) throws java.sql.SQLException {
        ArrayList al = new ArrayList();
        while (resultSet.next()) {
            TrChnTmpPrcOracleBean bean = new TrChnTmpPrcOracleBean();
            bean.idEv = getStringFromResultSet(resultSet, "ID_EV");
            bean.idStrRt = getStringFromResultSet(resultSet, "ID_STR_RT");
            bean.moUnTmpPrcChn = getCurrencyFromResultSet(resultSet, "MO_UN_TMP_PRC_CHN");
            bean.tyUnTmpPrcChn = getStringFromResultSet(resultSet, "TY_UN_TMP_PRC_CHN");
            al.add(bean);
        }
        return (TrChnTmpPrcOracleBean[])al.toArray(new TrChnTmpPrcOracleBean[]{});
    }
    public List toList() {
        List list = new ArrayList();
        // The order matches insertSql: ID_EV, ID_STR_RT, MO_UN_TMP_PRC_CHN, TY_UN_TMP_PRC_CHN,
        // each tagged with the code 12.
        addToList(list, getIdEv(), 12);
        addToList(list, getIdStrRt(), 12);
        addToList(list, getMoUnTmpPrcChn(), 12);
        addToList(list, getTyUnTmpPrcChn(), 12);
        return list;
    }
}
