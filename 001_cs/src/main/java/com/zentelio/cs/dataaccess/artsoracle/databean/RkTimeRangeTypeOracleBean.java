/*
 * Maps the two-column RK_TIME_RANGE_TYPE table, a numeric ID and a DESCRIPTION. getDatabeans
 * builds beans from a result set, and toList gives the pair back with type codes in the order the
 * insert and update statements expect.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkTimeRangeTypeOracleBean extends BaseOracleBean {
    public static String selectSql ="select ID, DESCRIPTION from RK_TIME_RANGE_TYPE " ;
    public static String insertSql ="insert into RK_TIME_RANGE_TYPE (ID, DESCRIPTION) values (?, ?)" ;
    public static String updateSql ="update RK_TIME_RANGE_TYPE set ID = ?, DESCRIPTION = ? " ;
    public static String deleteSql ="delete from RK_TIME_RANGE_TYPE " ;
    public static String TABLE_NAME = "RK_TIME_RANGE_TYPE";

    /**
     * Table-qualified names, for example COL_ID is "RK_TIME_RANGE_TYPE.ID".
     */
    public static String COL_ID = TABLE_NAME + "." + "ID";
    public static String COL_DESCRIPTION = TABLE_NAME + "." + "DESCRIPTION";

    private Long id;
    private String description;


    public String getSelectSql() { return selectSql; }
    public String getInsertSql() { return insertSql; }
    public String getUpdateSql() { return updateSql; }
    public String getDeleteSql() { return deleteSql; }

    public Long getId () { return id; }
    public void setId(Long id) { this.id = id; }
    /**
     * Both primitive overloads box into a Long, so setId(4) stores 4L.
     */
    public void setId (long id) { this.id = new Long(id); }
    public void setId (int id) { this.id = new Long(id); }
    public String getDescription () { return description; }
    public void setDescription(String description) { this.description = description; }

    /**
     * Consumes the result set up to its end, one new bean per row with ID read as a Long. An empty
     * set yields a zero-length array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList data = new ArrayList();
        while(rs.next()){
            RkTimeRangeTypeOracleBean bean = new RkTimeRangeTypeOracleBean();
            bean.id = getLongFromResultSet(rs, "ID");
            bean.description = getStringFromResultSet(rs, "DESCRIPTION");
            data.add(bean);
        }
        return (RkTimeRangeTypeOracleBean[])data.toArray(new RkTimeRangeTypeOracleBean[0]);
    }

    /**
     * ID comes first, tagged DECIMAL, then DESCRIPTION, tagged VARCHAR. This is the same order as
     * the placeholders in insertSql and updateSql.
     */
    public List toList() {
        List whereParms = new ArrayList();
        addToList(whereParms, getId(), Types.DECIMAL);
        addToList(whereParms, getDescription(), Types.VARCHAR);
        return whereParms;
    }

}
