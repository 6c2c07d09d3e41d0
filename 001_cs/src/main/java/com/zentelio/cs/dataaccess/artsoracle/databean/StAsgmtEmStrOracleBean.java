/*
 * Moves rows of ST_ASGMT_EM_STR between JDBC and bean form. getDatabeans reads, by name, two
 * string keys, two dates and a final string column for each row. toList returns the five values in
 * the column order used by insertSql and updateSql, with the dates tagged TIMESTAMP. The date
 * fields are java.util.Date, not a java.sql type.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StAsgmtEmStrOracleBean extends BaseOracleBean {
    public static String selectSql =
        "select ID_EM, ID_STR_RT, DC_ASGMT_STR_EF, DC_ASGMT_STR_EP, SC_ASGMT_STR from ST_ASGMT_EM_STR ";
    public static String insertSql =
        "insert into ST_ASGMT_EM_STR (ID_EM, ID_STR_RT, DC_ASGMT_STR_EF, DC_ASGMT_STR_EP, SC_ASGMT_STR) values (?, ?, ?, ?, ?)";
    public static String updateSql =
        "update ST_ASGMT_EM_STR set ID_EM = ?, ID_STR_RT = ?, DC_ASGMT_STR_EF = ?, DC_ASGMT_STR_EP = ?, SC_ASGMT_STR = ? ";
    public static String deleteSql = "delete from ST_ASGMT_EM_STR ";
    /**
     * Must precede the COL_ fields: they read it through the class name, so a later position would
     * give them null at initialization and concat would throw.
     */
    public static String TABLE_NAME = "ST_ASGMT_EM_STR";
    public static String COL_ID_EM =
        StAsgmtEmStrOracleBean.TABLE_NAME.concat(".").concat("ID_EM");
    public static String COL_ID_STR_RT =
        StAsgmtEmStrOracleBean.TABLE_NAME.concat(".").concat("ID_STR_RT");
    public static String COL_DC_ASGMT_STR_EF =
        StAsgmtEmStrOracleBean.TABLE_NAME.concat(".").concat("DC_ASGMT_STR_EF");
    public static String COL_DC_ASGMT_STR_EP =
        StAsgmtEmStrOracleBean.TABLE_NAME.concat(".").concat("DC_ASGMT_STR_EP");
    public static String COL_SC_ASGMT_STR =
        StAsgmtEmStrOracleBean.TABLE_NAME.concat(".").concat("SC_ASGMT_STR");
    //Field level variables.
    private String idEm;
    private String idStrRt;
    /**
     * The setters store and the getters return the same Date object, so changing a Date after
     * passing it in, or after getting it out, also changes this bean.
     */
    private Date dcAsgmtStrEf;
    private Date dcAsgmtStrEp;
    private String scAsgmtStr;

    public StAsgmtEmStrOracleBean() {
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

    public String getIdStrRt() {
        return this.idStrRt;
    }

    public void setIdStrRt(String value) {
        this.idStrRt = value;
    }

    public Date getDcAsgmtStrEf() {
        return this.dcAsgmtStrEf;
    }

    public void setDcAsgmtStrEf(Date value) {
        this.dcAsgmtStrEf = value;
    }

    public Date getDcAsgmtStrEp() {
        return this.dcAsgmtStrEp;
    }

    public void setDcAsgmtStrEp(Date value) {
        this.dcAsgmtStrEp = value;
    }

    public String getScAsgmtStr() {
        return this.scAsgmtStr;
    }

    public void setScAsgmtStr(String value) {
        this.scAsgmtStr = value;
    }

    /**
     * Builds one bean per remaining row; an empty result gives a zero-length array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            StAsgmtEmStrOracleBean bean = new StAsgmtEmStrOracleBean();
            bean.idEm = getStringFromResultSet(rs, "ID_EM");
            bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            // Columns are read by name, so the column order in selectSql does not have to match
            // these calls.
            bean.dcAsgmtStrEf = getDateFromResultSet(rs, "DC_ASGMT_STR_EF");
            bean.dcAsgmtStrEp = getDateFromResultSet(rs, "DC_ASGMT_STR_EP");
            bean.scAsgmtStr = getStringFromResultSet(rs, "SC_ASGMT_STR");
            list.add(bean);
        }
        // toArray with a typed empty array yields a StAsgmtEmStrOracleBean[], which is accepted as
        // the BaseOracleBean[] return value by array covariance.
        return (StAsgmtEmStrOracleBean[]) list.toArray(new
            StAsgmtEmStrOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        this.addToList(list, this.getIdEm(), Types.VARCHAR);
        this.addToList(list, this.getIdStrRt(), Types.VARCHAR);
        // Both date fields are tagged TIMESTAMP, the JDBC type that carries a time of day as well
        // as a date. The five calls keep the placeholder order of both statements.
        this.addToList(list, this.getDcAsgmtStrEf(), Types.TIMESTAMP);
        this.addToList(list, this.getDcAsgmtStrEp(), Types.TIMESTAMP);
        this.addToList(list, this.getScAsgmtStr(), Types.VARCHAR);
        return list;
    }
}
