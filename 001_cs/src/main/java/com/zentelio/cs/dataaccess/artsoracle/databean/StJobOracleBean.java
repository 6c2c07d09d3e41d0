/*
 * Maps rows of ST_JOB, three text columns, to and from beans. The static SQL strings describe the
 * table, and getDatabeans builds one bean per result row. toList flattens a bean's values in the
 * placeholder order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class StJobOracleBean extends BaseOracleBean{

    public static String selectSql = "select CD_JOB, NM_JOB, DE_JOB from ST_JOB ";
    public static String insertSql = "insert into ST_JOB (CD_JOB, NM_JOB, DE_JOB) values (?, ?, ?)";
    /**
     * Ends in a space and has no WHERE clause, so a condition appended by a caller begins as its
     * own token; deleteSql is built the same way.
     */
    public static String updateSql = "update ST_JOB set CD_JOB = ?, NM_JOB = ?, DE_JOB = ? ";
    public static String deleteSql = "delete from ST_JOB ";
    public static String TABLE_NAME = "ST_JOB";
    public static String COL_CD_JOB = TABLE_NAME + ".CD_JOB";
    public static String COL_NM_JOB = TABLE_NAME + ".NM_JOB";
    public static String COL_DE_JOB = TABLE_NAME + ".DE_JOB";
    private String cdJob;
    private String nmJob;
    private String deJob;
    public StJobOracleBean() {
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
    public String getCdJob() {
        return cdJob;
    }
    public void setCdJob(String newCdJob) {
        cdJob = newCdJob;
    }
    public String getNmJob() {
        return nmJob;
    }
    public void setNmJob(String newNmJob) {
        nmJob = newNmJob;
    }
    public String getDeJob() {
        return deJob;
    }
    public void setDeJob(String newDeJob) {
        deJob = newDeJob;
    }
    /**
     * Reads from the cursor's current position to its end, making one new bean per row and leaving
     * this bean's own fields untouched. No rows give an empty array, and its runtime type still
     * allows a cast to StJobOracleBean[].
     */
    public BaseOracleBean[] getDatabeans(ResultSet resultSet) throws java.sql.SQLException {
        ArrayList al = new ArrayList();
        while (resultSet.next()) {
            StJobOracleBean bean = new StJobOracleBean();
            bean.cdJob = getStringFromResultSet(resultSet, "CD_JOB");
            bean.nmJob = getStringFromResultSet(resultSet, "NM_JOB");
            bean.deJob = getStringFromResultSet(resultSet, "DE_JOB");
            al.add(bean);
        }
        return (StJobOracleBean[])al.toArray(new StJobOracleBean[]{});
    }
    public List toList() {
        List list = new ArrayList();
        addToList(list, getCdJob(), 12);
        addToList(list, getNmJob(), 12);
        addToList(list, getDeJob(), 12);
        return list;
    }
}
