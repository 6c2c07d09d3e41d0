/*
 * Represents RK_TIMECARD_BEN rows, each with a string ID, a CODE, a count of MINUTES and a
 * BEN_DATE. getDatabeans creates a bean for every row of a result set. toList returns the values
 * with JDBC type codes in the column order shared by the insert and update statements.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkTimecardBenOracleBean extends BaseOracleBean {
    public static String selectSql ="select ID, CODE, MINUTES, BEN_DATE from RK_TIMECARD_BEN " ;
    public static String insertSql ="insert into RK_TIMECARD_BEN (ID, CODE, MINUTES, BEN_DATE) values (?, ?, ?, ?)" ;
    public static String updateSql ="update RK_TIMECARD_BEN set ID = ?, CODE = ?, MINUTES = ?, BEN_DATE = ? " ;
    public static String deleteSql ="delete from RK_TIMECARD_BEN " ;
    public static String TABLE_NAME = "RK_TIMECARD_BEN";

    public static String COL_ID = TABLE_NAME + "." + "ID";
    public static String COL_CODE = TABLE_NAME + "." + "CODE";
    public static String COL_MINUTES = TABLE_NAME + "." + "MINUTES";
    public static String COL_BEN_DATE = TABLE_NAME + "." + "BEN_DATE";

    /**
     * ID here is a String read and written as VARCHAR, unlike the numeric ID in
     * RkTimeRangeTypeOracleBean.
     */
    private String id;
    private String code;
    private Long minutes;
    private Date benDate;


    public String getSelectSql() { return selectSql; }
    public String getInsertSql() { return insertSql; }
    public String getUpdateSql() { return updateSql; }
    public String getDeleteSql() { return deleteSql; }

    public String getId () { return id; }
    public void setId(String id) { this.id = id; }
    public String getCode () { return code; }
    public void setCode(String code) { this.code = code; }
    public Long getMinutes () { return minutes; }
    public void setMinutes(Long minutes) { this.minutes = minutes; }
    /**
     * Primitive overloads wrap the value in a Long; setMinutes(90) stores 90L, and only the Long
     * overload can clear the field to null.
     */
    public void setMinutes (long minutes) { this.minutes = new Long(minutes); }
    public void setMinutes (int minutes) { this.minutes = new Long(minutes); }
    public Date getBenDate () { return benDate; }
    public void setBenDate(Date benDate) { this.benDate = benDate; }

    /**
     * Walks the result set to its end and fills one new bean per row by reading each column by
     * name, so this bean's own fields stay as they were. With no rows the returned array has
     * length zero.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList data = new ArrayList();
        while(rs.next()){
            RkTimecardBenOracleBean bean = new RkTimecardBenOracleBean();
            bean.id = getStringFromResultSet(rs, "ID");
            bean.code = getStringFromResultSet(rs, "CODE");
            bean.minutes = getLongFromResultSet(rs, "MINUTES");
            bean.benDate = getDateFromResultSet(rs, "BEN_DATE");
            data.add(bean);
        }
        return (RkTimecardBenOracleBean[])data.toArray(new RkTimecardBenOracleBean[0]);
    }

    /**
     * Entries are ID and CODE as VARCHAR, MINUTES as DECIMAL and BEN_DATE as TIMESTAMP, in the
     * same order as the insertSql placeholders.
     */
    public List toList() {
        List whereParms = new ArrayList();
        addToList(whereParms, getId(), Types.VARCHAR);
        addToList(whereParms, getCode(), Types.VARCHAR);
        addToList(whereParms, getMinutes(), Types.DECIMAL);
        addToList(whereParms, getBenDate(), Types.TIMESTAMP);
        return whereParms;
    }

}
