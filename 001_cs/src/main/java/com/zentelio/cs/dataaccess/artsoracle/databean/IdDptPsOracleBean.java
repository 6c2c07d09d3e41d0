/*
 * Maps rows of the ID_DPT_PS table to beans holding its three string columns, and turns a bean
 * back into a list of values. The SQL getters return the shared static statement text.
 * getDatabeans builds one new bean per result-set row, reading each column by name, and toList
 * returns a bean's three values tagged VARCHAR in the column order that insertSql and updateSql
 * use.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class IdDptPsOracleBean extends BaseOracleBean {
    public static String selectSql = "select ID_DPT_POS, NM_DPT_POS, ID_DPT_POS_PRNT from ID_DPT_PS ";
    public static String insertSql = "insert into ID_DPT_PS (ID_DPT_POS, NM_DPT_POS, ID_DPT_POS_PRNT) values (?, ?, ?)";
    /**
     * Has no WHERE clause of its own and, like selectSql and deleteSql, ends with a space, so text
     * concatenated onto it begins as a separate token.
     */
    public static String updateSql = "update ID_DPT_PS set ID_DPT_POS = ?, NM_DPT_POS = ?, ID_DPT_POS_PRNT = ? ";
    public static String deleteSql = "delete from ID_DPT_PS ";
    // Table names...
    public static String TABLE_NAME = "ID_DPT_PS";
    // Table column names...
    public static String COL_ID_DPT_POS = "ID_DPT_PS.ID_DPT_POS";
    public static String COL_NM_DPT_POS = "ID_DPT_PS.NM_DPT_POS";
    public static String COL_ID_DPT_POS_PRNT = "ID_DPT_PS.ID_DPT_POS_PRNT";
    // Column declarations...
    private String idDptPos;
    private String nmDptPos;
    private String idDptPosPrnt;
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
    // ID_DPT_POS column methods...
    public String getIdDptPos() {
        return idDptPos;
    }
    public void setIdDptPos(String idDptPos) {
        this.idDptPos = idDptPos;
    }
    // NM_DPT_POS column methods...
    public String getNmDptPos() {
        return nmDptPos;
    }
    public void setNmDptPos(String nmDptPos) {
        this.nmDptPos = nmDptPos;
    }
    // ID_DPT_POS_PRNT column methods...
    public String getIdDptPosPrnt() {
        return idDptPosPrnt;
    }
    public void setIdDptPosPrnt(String idDptPosPrnt) {
        this.idDptPosPrnt = idDptPosPrnt;
    }
    /**
     * Calls rs.next() from the cursor's current position until it returns false, so rows the
     * caller already consumed are skipped and an empty result yields a zero-length array; only the
     * new beans are filled, and this instance is left unchanged.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        IdDptPsOracleBean obj = null;
        ArrayList buff = new ArrayList();
        while (rs.next()) {
            obj = new IdDptPsOracleBean();
            obj.idDptPos = getStringFromResultSet(rs, "ID_DPT_POS");
            obj.nmDptPos = getStringFromResultSet(rs, "NM_DPT_POS");
            obj.idDptPosPrnt = getStringFromResultSet(rs, "ID_DPT_POS_PRNT");
            buff.add(obj);
        }
        // The zero-length IdDptPsOracleBean[] argument makes toArray return an array of that type
        // sized to the rows read, which lets the cast succeed; three rows give an array of length
        // three.
        return (IdDptPsOracleBean[])buff.toArray(new IdDptPsOracleBean[0]);
    }
    public List toList() {
        List buff = new ArrayList();
        // Values go in the same order as the columns of insertSql and updateSql, so a column added
        // or moved there needs the same change here.
        addToList(buff, getIdDptPos(), Types.VARCHAR);
        addToList(buff, getNmDptPos(), Types.VARCHAR);
        addToList(buff, getIdDptPosPrnt(), Types.VARCHAR);
        return buff;
    }
}
