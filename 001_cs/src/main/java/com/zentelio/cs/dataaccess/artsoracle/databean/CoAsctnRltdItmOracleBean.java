/*
 * Maps rows of the CO_ASCTN_RLTD_ITM table to beans and back, one object per row holding four
 * string columns. The select, insert, update and delete strings are class-wide and reached through
 * the get...Sql methods, and the insert and update strings take their placeholders in the same
 * column order. getDatabeans fills new beans from a ResultSet, and toList produces the matching
 * parameter values from one bean in that same order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoAsctnRltdItmOracleBean extends BaseOracleBean {


    public static String selectSql = "select " +
            "ID_ITM, ID_ITM_RLTD, NM_ASCTN_RLTD_ITM, NA_ASCTN_RLTD_ITM from CO_ASCTN_RLTD_ITM ";


    public static String insertSql = "insert into CO_ASCTN_RLTD_ITM (" +
            "ID_ITM, ID_ITM_RLTD, NM_ASCTN_RLTD_ITM, NA_ASCTN_RLTD_ITM) values (?, ?, ?, ?)";


    public static String updateSql = "update CO_ASCTN_RLTD_ITM set " +
            "ID_ITM = ?, ID_ITM_RLTD = ?, NM_ASCTN_RLTD_ITM = ?, NA_ASCTN_RLTD_ITM = ? ";


    /**
     * Deletes every row of the table unless a condition is concatenated after the trailing space.
     */
    public static String deleteSql = "delete from CO_ASCTN_RLTD_ITM ";


    public static String TABLE_NAME = "CO_ASCTN_RLTD_ITM";

    /**
     * These qualified names are fixed from TABLE_NAME when the class initializes, so later
     * assigning a new TABLE_NAME does not change them.
     */
    public static String COL_ID_ITM = TABLE_NAME + ".ID_ITM";
    public static String COL_ID_ITM_RLTD = TABLE_NAME + ".ID_ITM_RLTD";
    public static String COL_NM_ASCTN_RLTD_ITM = TABLE_NAME + ".NM_ASCTN_RLTD_ITM";
    public static String COL_NA_ASCTN_RLTD_ITM = TABLE_NAME + ".NA_ASCTN_RLTD_ITM";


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


    /* ID_ITM */
    private String idItm;
    /* ID_ITM_RLTD */
    private String idItmRltd;
    /* NM_ASCTN_RLTD_ITM */
    private String nmAsctnRltdItm;
    /* NA_ASCTN_RLTD_ITM */
    private String naAsctnRltdItm;


    public String getIdItm() {
        return this.idItm;
    }

    public void setIdItm(String idItm) {
        this.idItm = idItm;
    }

    public String getIdItmRltd() {
        return this.idItmRltd;
    }

    public void setIdItmRltd(String idItmRltd) {
        this.idItmRltd = idItmRltd;
    }

    public String getNmAsctnRltdItm() {
        return this.nmAsctnRltdItm;
    }

    public void setNmAsctnRltdItm(String nmAsctnRltdItm) {
        this.nmAsctnRltdItm = nmAsctnRltdItm;
    }

    public String getNaAsctnRltdItm() {
        return this.naAsctnRltdItm;
    }

    public void setNaAsctnRltdItm(String naAsctnRltdItm) {
        this.naAsctnRltdItm = naAsctnRltdItm;
    }


    /**
     * Each rs.next() yields a new bean, so the receiving bean's own fields are left untouched.
     * Fields are assigned directly rather than through the setters. An empty result gives a
     * zero-length CoAsctnRltdItmOracleBean[], returned as the base array type.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

        ArrayList list = new ArrayList();

        while (rs.next()) {
            CoAsctnRltdItmOracleBean bean = new CoAsctnRltdItmOracleBean();

            bean.idItm = getStringFromResultSet(rs, "ID_ITM");
            bean.idItmRltd = getStringFromResultSet(rs, "ID_ITM_RLTD");
            bean.nmAsctnRltdItm = getStringFromResultSet(rs, "NM_ASCTN_RLTD_ITM");
            bean.naAsctnRltdItm = getStringFromResultSet(rs, "NA_ASCTN_RLTD_ITM");

            list.add(bean);
        }
        return (CoAsctnRltdItmOracleBean[]) list.toArray(new CoAsctnRltdItmOracleBean[0]);
    }


    /**
     * Each addToList call pairs a value with Types.VARCHAR in the order ID_ITM, ID_ITM_RLTD,
     * NM_ASCTN_RLTD_ITM, NA_ASCTN_RLTD_ITM. This matches the insertSql placeholders, so reordering
     * these calls or the SQL column lists binds values to the wrong columns.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, getIdItm(), Types.VARCHAR);

        addToList(list, getIdItmRltd(), Types.VARCHAR);

        addToList(list, getNmAsctnRltdItm(), Types.VARCHAR);

        addToList(list, getNaAsctnRltdItm(), Types.VARCHAR);

        return list;
    }

}
