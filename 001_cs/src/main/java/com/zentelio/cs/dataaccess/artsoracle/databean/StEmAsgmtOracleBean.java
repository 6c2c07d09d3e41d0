/*
 * Binds rows of ST_EM_ASGMT to bean instances. getDatabeans creates one bean per result row,
 * filling three string columns and two dates by column name. toList returns the five values in the
 * same order as the columns of insertSql and updateSql, with the dates tagged TIMESTAMP. Fields
 * accept any value, including null, and no relation between the two dates is checked.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StEmAsgmtOracleBean extends BaseOracleBean {
    public static String selectSql =
        "select ID_EM, ID_PST, SC_EM_ASGMT, DC_EF, DC_EP from ST_EM_ASGMT ";
    public static String insertSql =
        "insert into ST_EM_ASGMT (ID_EM, ID_PST, SC_EM_ASGMT, DC_EF, DC_EP) values (?, ?, ?, ?, ?)";
    public static String updateSql =
        "update ST_EM_ASGMT set ID_EM = ?, ID_PST = ?, SC_EM_ASGMT = ?, DC_EF = ?, DC_EP = ? ";
    public static String deleteSql = "delete from ST_EM_ASGMT ";
    /**
     * Must stay above the COL_ fields, which read it through the class name at initialization; if
     * it sat below them it would still be null and concat would throw.
     */
    public static String TABLE_NAME = "ST_EM_ASGMT";
    public static String COL_ID_EM =
        StEmAsgmtOracleBean.TABLE_NAME.concat(".").concat("ID_EM");
    public static String COL_ID_PST =
        StEmAsgmtOracleBean.TABLE_NAME.concat(".").concat("ID_PST");
    public static String COL_SC_EM_ASGMT =
        StEmAsgmtOracleBean.TABLE_NAME.concat(".").concat("SC_EM_ASGMT");
    public static String COL_DC_EF =
        StEmAsgmtOracleBean.TABLE_NAME.concat(".").concat("DC_EF");
    public static String COL_DC_EP =
        StEmAsgmtOracleBean.TABLE_NAME.concat(".").concat("DC_EP");
    //Field level variables.
    private String idEm;
    private String idPst;
    private String scEmAsgmt;
    /**
     * Setters keep, and getters hand back, the caller's Date object itself, so a later change to
     * that object shows up in this bean.
     */
    private Date dcEf;
    private Date dcEp;

    public StEmAsgmtOracleBean() {
    }

    public String getSelectSql() {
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
    public String getIdEm() {
        return this.idEm;
    }

    public void setIdEm(String value) {
        this.idEm = value;
    }

    public String getIdPst() {
        return this.idPst;
    }

    public void setIdPst(String value) {
        this.idPst = value;
    }

    public String getScEmAsgmt() {
        return this.scEmAsgmt;
    }

    public void setScEmAsgmt(String value) {
        this.scEmAsgmt = value;
    }

    public Date getDcEf() {
        return this.dcEf;
    }

    public void setDcEf(Date value) {
        this.dcEf = value;
    }

    public Date getDcEp() {
        return this.dcEp;
    }

    public void setDcEp(Date value) {
        this.dcEp = value;
    }

    /**
     * Stops when next() returns false, so a result with no rows gives an empty array; each row
     * gets its own new bean.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            StEmAsgmtOracleBean bean = new StEmAsgmtOracleBean();
            bean.idEm = getStringFromResultSet(rs, "ID_EM");
            bean.idPst = getStringFromResultSet(rs, "ID_PST");
            bean.scEmAsgmt = getStringFromResultSet(rs, "SC_EM_ASGMT");
            bean.dcEf = getDateFromResultSet(rs, "DC_EF");
            bean.dcEp = getDateFromResultSet(rs, "DC_EP");
            list.add(bean);
        }
        return (StEmAsgmtOracleBean[]) list.toArray(new StEmAsgmtOracleBean[0]);
    }

    /**
     * The five calls follow ID_EM, ID_PST, SC_EM_ASGMT, DC_EF, DC_EP, the placeholder order of
     * both insertSql and updateSql; a change here needs the same change in both statements.
     */
    public List toList() {
        List list = new ArrayList();
        this.addToList(list,this.getIdEm(),Types.VARCHAR);
        this.addToList(list,this.getIdPst(),Types.VARCHAR);
        this.addToList(list,this.getScEmAsgmt(),Types.VARCHAR);
        this.addToList(list,this.getDcEf(),Types.TIMESTAMP);
        this.addToList(list,this.getDcEp(),Types.TIMESTAMP);
        return list;
    }
}
