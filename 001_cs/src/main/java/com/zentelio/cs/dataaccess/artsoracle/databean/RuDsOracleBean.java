/*
 * Carries one row of RU_DS. getDatabeans builds a bean per result row, reading by column name.
 * toList returns the four field values in the column order shared by insertSql and updateSql, so
 * the list binds directly to their four placeholders. Only moUomDsPd is numeric; the other three
 * columns are read and written as strings.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RuDsOracleBean extends BaseOracleBean {
    public static String selectSql =
        "select ID_AGNT_RTN, LU_UOM_DS_PD, ID_ITM, MO_UOM_DS_PD from RU_DS ";
    public static String insertSql =
        "insert into RU_DS (ID_AGNT_RTN, LU_UOM_DS_PD, ID_ITM, MO_UOM_DS_PD) values (?, ?, ?, ?)";
    public static String updateSql =
        "update RU_DS set ID_AGNT_RTN = ?, LU_UOM_DS_PD = ?, ID_ITM = ?, MO_UOM_DS_PD = ? ";
    public static String deleteSql = "delete from RU_DS ";
    /**
     * Must stay above the COL_ fields: they read it through the class name, which compiles even as
     * a forward reference. If it were moved below them, they would see null and concat would throw
     * during class initialization.
     */
    public static String TABLE_NAME = "RU_DS";
    public static String COL_ID_AGNT_RTN =
        RuDsOracleBean.TABLE_NAME.concat(".").concat("ID_AGNT_RTN");
    public static String COL_LU_UOM_DS_PD =
        RuDsOracleBean.TABLE_NAME.concat(".").concat("LU_UOM_DS_PD");
    public static String COL_ID_ITM =
        RuDsOracleBean.TABLE_NAME.concat(".").concat("ID_ITM");
    public static String COL_MO_UOM_DS_PD =
        RuDsOracleBean.TABLE_NAME.concat(".").concat("MO_UOM_DS_PD");
    //Field level variables.
    private String idAgntRtn;
    private String luUomDsPd;
    private String idItm;
    private Double moUomDsPd;

    public RuDsOracleBean() {
    }

    public String getSelectSql() {
        // Reads the static string through the instance, so every bean returns the same text.
        return this.selectSql;
    }

    public String getInsertSql() {
        return this.insertSql;
    }

    public String getUpdateSql() {
        return this.updateSql;
    }

    public String getDeleteSql() {
        return this.deleteSql;
    }

    //Accessor methods
    public String getIdAgntRtn() {
        return this.idAgntRtn;
    }

    public void setIdAgntRtn(String value) {
        this.idAgntRtn = value;
    }
    public String getLuUomDsPd() {
        return this.luUomDsPd;
    }

    public void setLuUomDsPd(String value) {
        this.luUomDsPd = value;
    }
    public String getIdItm() {
        return this.idItm;
    }

    public void setIdItm(String value) {
        this.idItm = value;
    }
    public Double getMoUomDsPd() {
        return this.moUomDsPd;
    }

    public void setMoUomDsPd(Double value) {
        this.moUomDsPd = value;
    }
    /**
     * Boxes the primitive so callers can pass a plain double; the field is then never null.
     */
    public void setMoUomDsPd(double value) {
        this.moUomDsPd = new Double(value);
    }

    /**
     * Creates one new bean per row until next() returns false; a result with no rows gives an
     * empty array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list= new ArrayList();
        while (rs.next()) {
            RuDsOracleBean bean = new RuDsOracleBean();
            bean.idAgntRtn = getStringFromResultSet(rs, "ID_AGNT_RTN");
            bean.luUomDsPd = getStringFromResultSet(rs, "LU_UOM_DS_PD");
            bean.idItm = getStringFromResultSet(rs, "ID_ITM");
            bean.moUomDsPd = getDoubleFromResultSet(rs, "MO_UOM_DS_PD");
            list.add(bean);
        }
        return (RuDsOracleBean[]) list.toArray(new RuDsOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        this.addToList(list,this.getIdAgntRtn(),Types.VARCHAR);
        this.addToList(list,this.getLuUomDsPd(),Types.VARCHAR);
        this.addToList(list,this.getIdItm(),Types.VARCHAR);
        // Fourth and last, matching MO_UOM_DS_PD as the fourth placeholder in both statements.
        this.addToList(list,this.getMoUomDsPd(),Types.DECIMAL);
        return list;
    }
}
