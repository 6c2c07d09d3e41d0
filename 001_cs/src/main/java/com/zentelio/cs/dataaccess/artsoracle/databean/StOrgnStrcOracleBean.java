/*
 * Maps rows of ST_ORGN_STRC, each holding an ID_PRTY_ORGN_SUB and an ID_PRTY_ORGN_PRNT value, to
 * and from beans. getDatabeans copies a result set into beans, and toList returns the two ids in
 * the order of the insert and update placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class StOrgnStrcOracleBean extends BaseOracleBean {
   public static String selectSql = "select ID_PRTY_ORGN_SUB, ID_PRTY_ORGN_PRNT from ST_ORGN_STRC ";
    public static String insertSql = "insert into ST_ORGN_STRC (ID_PRTY_ORGN_SUB, ID_PRTY_ORGN_PRNT) values (?, ?)";
    /**
     * Sets both columns and carries no WHERE clause, so which rows change depends wholly on text
     * appended after the trailing space.
     */
    public static String updateSql = "update ST_ORGN_STRC set ID_PRTY_ORGN_SUB = ?, ID_PRTY_ORGN_PRNT = ? ";
    public static String deleteSql = "delete from ST_ORGN_STRC ";
    public static String TABLE_NAME = "ST_ORGN_STRC";
    public static String COL_ID_PRTY_ORGN_SUB = TABLE_NAME + ".ID_PRTY_ORGN_SUB";
    public static String COL_ID_PRTY_ORGN_PRNT = TABLE_NAME + ".ID_PRTY_ORGN_PRNT";
    private String idPrtyOrgnSub;
    private String idPrtyOrgnPrnt;
    public StOrgnStrcOracleBean() {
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
    public String getIdPrtyOrgnSub() {
        return idPrtyOrgnSub;
    }
    public void setIdPrtyOrgnSub(String newIdPrtyOrgnSub) {
        idPrtyOrgnSub = newIdPrtyOrgnSub;
    }
    public String getIdPrtyOrgnPrnt() {
        return idPrtyOrgnPrnt;
    }
    public void setIdPrtyOrgnPrnt(String newIdPrtyOrgnPrnt) {
        idPrtyOrgnPrnt = newIdPrtyOrgnPrnt;
    }
    /**
     * Each pass of the loop advances the cursor and copies both columns by name into a fresh bean.
     * An empty or already exhausted result set yields an empty array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet resultSet) throws java.sql.SQLException {
        ArrayList al = new ArrayList();
        while (resultSet.next()) {
            StOrgnStrcOracleBean bean = new StOrgnStrcOracleBean();
            bean.idPrtyOrgnSub = getStringFromResultSet(resultSet, "ID_PRTY_ORGN_SUB");
            bean.idPrtyOrgnPrnt = getStringFromResultSet(resultSet, "ID_PRTY_ORGN_PRNT");
            al.add(bean);
        }
        return (StOrgnStrcOracleBean[])al.toArray(new StOrgnStrcOracleBean[]{});
    }
    public List toList() {
        List list = new ArrayList();
        // Both ids go in with the code 12, the sub id before the parent id, the same order as the
        // columns in insertSql.
        addToList(list, getIdPrtyOrgnSub(), 12);
        addToList(list, getIdPrtyOrgnPrnt(), 12);
        return list;
    }
}
