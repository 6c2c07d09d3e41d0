/*
 * Maps rows of RK_STR_GOAL to beans that carry an operator id, a numeric goal, a start date, an
 * end date and ID_STR_RT. The SQL strings, the table-qualified column names and the two conversion
 * methods all list the columns in one fixed order. getDatabeans fills fresh beans from a result
 * set. toList produces the bean's current values with JDBC type codes in that same order.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RkStrGoalOracleBean extends BaseOracleBean {
    public static String selectSql ="select THE_OPERATOR_ID, GOAL, ENDING_DATE, ID_STR_RT, STARTING_DATE from RK_STR_GOAL " ;
    public static String insertSql ="insert into RK_STR_GOAL (THE_OPERATOR_ID, GOAL, ENDING_DATE, ID_STR_RT, STARTING_DATE) values (?, ?, ?, ?, ?)" ;
    /**
     * Like deleteSql, this statement ends with a space, so any text concatenated after it stays
     * separate from the last token.
     */
    public static String updateSql ="update RK_STR_GOAL set THE_OPERATOR_ID = ?, GOAL = ?, ENDING_DATE = ?, ID_STR_RT = ?, STARTING_DATE = ? " ;
    public static String deleteSql ="delete from RK_STR_GOAL " ;
    public static String TABLE_NAME = "RK_STR_GOAL";

    /**
     * These constants prefix the column with the table, for example COL_GOAL is
     * "RK_STR_GOAL.GOAL".
     */
    public static String COL_THE_OPERATOR_ID = TABLE_NAME + "." + "THE_OPERATOR_ID";
    public static String COL_GOAL = TABLE_NAME + "." + "GOAL";
    public static String COL_ENDING_DATE = TABLE_NAME + "." + "ENDING_DATE";
    public static String COL_ID_STR_RT = TABLE_NAME + "." + "ID_STR_RT";
    public static String COL_STARTING_DATE = TABLE_NAME + "." + "STARTING_DATE";

    private String theOperatorId;
    private Long goal;
    private Date endingDate;
    private String idStrRt;
    private Date startingDate;


    public String getSelectSql() { return selectSql; }
    public String getInsertSql() { return insertSql; }
    public String getUpdateSql() { return updateSql; }
    public String getDeleteSql() { return deleteSql; }

    public String getTheOperatorId () { return theOperatorId; }
    public void setTheOperatorId(String theOperatorId) { this.theOperatorId = theOperatorId; }
    public Long getGoal () { return goal; }
    public void setGoal(Long goal) { this.goal = goal; }
    /**
     * Both primitive overloads store a boxed Long; an int argument such as 500 becomes 500L. Use
     * the Long overload to set the goal back to null.
     */
    public void setGoal (long goal) { this.goal = new Long(goal); }
    public void setGoal (int goal) { this.goal = new Long(goal); }
    public Date getEndingDate () { return endingDate; }
    public void setEndingDate(Date endingDate) { this.endingDate = endingDate; }
    public String getIdStrRt () { return idStrRt; }
    public void setIdStrRt(String idStrRt) { this.idStrRt = idStrRt; }
    public Date getStartingDate () { return startingDate; }
    public void setStartingDate(Date startingDate) { this.startingDate = startingDate; }

    /**
     * Advances the result set until next() returns false, so the caller's cursor ends past the
     * last row. Each row gets its own bean with fields assigned directly, and the list is copied
     * into a typed array that is empty when there are no rows.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        ArrayList data = new ArrayList();
        while(rs.next()){
            RkStrGoalOracleBean bean = new RkStrGoalOracleBean();
            bean.theOperatorId = getStringFromResultSet(rs, "THE_OPERATOR_ID");
            bean.goal = getLongFromResultSet(rs, "GOAL");
            bean.endingDate = getDateFromResultSet(rs, "ENDING_DATE");
            bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            bean.startingDate = getDateFromResultSet(rs, "STARTING_DATE");
            data.add(bean);
        }
        return (RkStrGoalOracleBean[])data.toArray(new RkStrGoalOracleBean[0]);
    }

    /**
     * Five entries are added in the order THE_OPERATOR_ID, GOAL, ENDING_DATE, ID_STR_RT,
     * STARTING_DATE, which lines up with the placeholders of insertSql and updateSql. The String
     * values are tagged VARCHAR, the Long DECIMAL and the two Dates TIMESTAMP.
     */
    public List toList() {
        List whereParms = new ArrayList();
        addToList(whereParms, getTheOperatorId(), Types.VARCHAR);
        addToList(whereParms, getGoal(), Types.DECIMAL);
        addToList(whereParms, getEndingDate(), Types.TIMESTAMP);
        addToList(whereParms, getIdStrRt(), Types.VARCHAR);
        addToList(whereParms, getStartingDate(), Types.TIMESTAMP);
        return whereParms;
    }

}
