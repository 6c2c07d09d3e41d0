/*
 * Converts rows of RK_STR_GL_CHG_DATE to and from beans that hold a sequence number, a change date
 * and an ID_STR_RT string. The static SQL strings cover select, insert, update and delete, and the
 * get*Sql methods return them. getDatabeans turns each result-set row into a new bean. toList does
 * the reverse: it gives back the bean's values, each with a JDBC type code, in the same column
 * order the insert and update statements use.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkStrGlChgDateOracleBean extends BaseOracleBean {
    public static String selectSql ="select SEQ_NUM, CHANGE_DATE, ID_STR_RT from RK_STR_GL_CHG_DATE " ;
    public static String insertSql ="insert into RK_STR_GL_CHG_DATE (SEQ_NUM, CHANGE_DATE, ID_STR_RT) values (?, ?, ?)" ;
    public static String updateSql ="update RK_STR_GL_CHG_DATE set SEQ_NUM = ?, CHANGE_DATE = ?, ID_STR_RT = ? " ;
    public static String deleteSql ="delete from RK_STR_GL_CHG_DATE " ;
    public static String TABLE_NAME = "RK_STR_GL_CHG_DATE";

    /**
     * Each COL_ constant is the table name, a dot and the column name, so COL_SEQ_NUM is
     * "RK_STR_GL_CHG_DATE.SEQ_NUM", which is safe to use where a column name could be ambiguous.
     */
    public static String COL_SEQ_NUM = TABLE_NAME + "." + "SEQ_NUM";
    public static String COL_CHANGE_DATE = TABLE_NAME + "." + "CHANGE_DATE";
    public static String COL_ID_STR_RT = TABLE_NAME + "." + "ID_STR_RT";

    private Long seqNum;
    private Date changeDate;
    private String idStrRt;


    public String getSelectSql() { return selectSql; }
    public String getInsertSql() { return insertSql; }
    public String getUpdateSql() { return updateSql; }
    public String getDeleteSql() { return deleteSql; }

    public Long getSeqNum () { return seqNum; }
    public void setSeqNum(Long seqNum) { this.seqNum = seqNum; }
    /**
     * The long and int overloads box the primitive into a Long, and an int is widened first, so
     * setSeqNum(7) stores 7L.
     */
    public void setSeqNum (long seqNum) { this.seqNum = new Long(seqNum); }
    public void setSeqNum (int seqNum) { this.seqNum = new Long(seqNum); }
    public Date getChangeDate () { return changeDate; }
    public void setChangeDate(Date changeDate) { this.changeDate = changeDate; }
    public String getIdStrRt () { return idStrRt; }
    public void setIdStrRt(String idStrRt) { this.idStrRt = idStrRt; }

    /**
     * Reads from the cursor's current position to the end and builds one new bean per row, leaving
     * this instance untouched. Fields are set directly rather than through the setters. An empty
     * result set returns a zero-length array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList data = new ArrayList();
        while(rs.next()){
            RkStrGlChgDateOracleBean bean = new RkStrGlChgDateOracleBean();
            bean.seqNum = getLongFromResultSet(rs, "SEQ_NUM");
            bean.changeDate = getDateFromResultSet(rs, "CHANGE_DATE");
            bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            data.add(bean);
        }
        return (RkStrGlChgDateOracleBean[])data.toArray(new RkStrGlChgDateOracleBean[0]);
    }

    /**
     * The order SEQ_NUM, CHANGE_DATE, ID_STR_RT matches the placeholders in insertSql and
     * updateSql, so reordering one without the other shifts every value.
     */
    public List toList() {
        List whereParms = new ArrayList();
        addToList(whereParms, getSeqNum(), Types.DECIMAL);
        addToList(whereParms, getChangeDate(), Types.TIMESTAMP);
        addToList(whereParms, getIdStrRt(), Types.VARCHAR);
        return whereParms;
    }

}
