/*
 * Maps rows of RK_VAC_REQ_DATE, with columns FORM_ID, SEQ_NUM and VAC_DATE, to and from instances
 * of this class. getDatabeans builds one new instance per row of a result set. toList emits the
 * field values with JDBC type codes in the column order of the insert and update texts.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkVacReqDateOracleBean extends BaseOracleBean {

    public static String selectSql = "select FORM_ID, SEQ_NUM, VAC_DATE from RK_VAC_REQ_DATE ";
    public static String insertSql = "insert into RK_VAC_REQ_DATE (FORM_ID, SEQ_NUM, VAC_DATE) " +
            "values (?, ?, ?)";
    public static String updateSql = "update RK_VAC_REQ_DATE set FORM_ID = ?, SEQ_NUM = ?, " +
            "VAC_DATE = ? ";  // <-- don't remove trailing spaces
    public static String deleteSql = "delete from RK_VAC_REQ_DATE ";
    public static String TABLE_NAME = "RK_VAC_REQ_DATE";
    public static String COL_FORM_ID = TABLE_NAME + ".FORM_ID";
    public static String COL_SEQ_NUM = TABLE_NAME + ".SEQ_NUM";
    public static String COL_VAC_DATE = TABLE_NAME + ".VAC_DATE";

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

    private String formId;
    private Long seqNum;
    private Date vacDate;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public Long getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    /**
     * The primitive overloads box into a Long, widening an int first, so setSeqNum(3) stores Long
     * 3. Only the Long overload can store null.
     */
    public void setSeqNum(long seqNum) {
        this.seqNum = new Long(seqNum);
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = new Long(seqNum);
    }

    public Date getVacDate() {
        return vacDate;
    }

    public void setVacDate(Date vacDate) {
        this.vacDate = vacDate;
    }

    /**
     * Reads until next() returns false, making one new instance per row by column label. Zero rows
     * give an empty array whose runtime type is RkVacReqDateOracleBean[], which is what makes the
     * cast hold.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RkVacReqDateOracleBean bean = new RkVacReqDateOracleBean();
                    bean.formId = getStringFromResultSet(rs, "FORM_ID");
                    bean.seqNum = getLongFromResultSet(rs, "SEQ_NUM");
                    bean.vacDate = getDateFromResultSet(rs, "VAC_DATE");
                    list.add(bean);
        }
        return (RkVacReqDateOracleBean[]) list.toArray(new RkVacReqDateOracleBean[0]);
    }

    /**
     * The order must match the three placeholders: form id as VARCHAR, sequence number as DECIMAL
     * and date as TIMESTAMP.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, getFormId(), Types.VARCHAR);
        addToList(list, getSeqNum(), Types.DECIMAL);
        addToList(list, getVacDate(), Types.TIMESTAMP);
        return list;
    }
}
