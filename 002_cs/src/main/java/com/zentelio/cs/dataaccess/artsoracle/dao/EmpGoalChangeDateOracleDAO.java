/*
 * Converts an employee goal's change dates to and from rows of one table keyed by store and
 * employee. getInsertSQL builds one insert statement per date and getDeleteSQL builds one delete
 * for a whole store; both return statements without running them, and EmployeeGoalOracleDAO folds
 * them into its own goal statements. getByStoreIdAndEmployeeId reads the dates back through query
 * and the bean conversion helpers.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.goaling.EmployeeGoal;
import com.zentelio.cs.dataaccess.EmpGoalChangeDateDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpGlChDtOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EmpGoalChangeDateOracleDAO
    extends BaseOracleDAO
    implements EmpGoalChangeDateDAO {
  private static String selectSql = RkEmpGlChDtOracleBean.selectSql;
  private static String insertSql = RkEmpGlChDtOracleBean.insertSql;
  /**
   * Delete filters on the store column only, so it removes the change dates of every employee in
   * that store.
   */
  private static String deleteSql = RkEmpGlChDtOracleBean.deleteSql + where(RkEmpGlChDtOracleBean.COL_ID_STR_RT);

  ParametricStatement[] getInsertSQL(EmployeeGoal sg) throws SQLException {
    String       storeId = sg.getStoreGoal().getStore().getId();
    String   employeeId = sg.getEmployee().getId();
    Date[]   dates = sg.getChangeDatesArray();
    List stmtList = new ArrayList();
    // Each date takes its loop index as sequence number, so three dates give rows numbered 0, 1
    // and 2; an empty date array gives an empty statement array.
    for ( int i = 0; i < dates.length; i++ ) {
      stmtList.add(new ParametricStatement(insertSql, fromObjectToBean(dates[i], storeId, employeeId, i).toList()));
    }
    return (ParametricStatement[])stmtList.toArray(new ParametricStatement[0]);
  }

  ParametricStatement[] getDeleteSQL(String storeId) throws SQLException {
    List stmtList = new ArrayList();
    List plist =  new ArrayList();
    plist.add(storeId);
    stmtList.add(new ParametricStatement(deleteSql, plist));
    return (ParametricStatement[])stmtList.toArray(new ParametricStatement[0]);
  }

  Date[] getByStoreIdAndEmployeeId(String storeId, String employeeId) throws SQLException {
    String whereSql = where(RkEmpGlChDtOracleBean.COL_ID_STR_RT, RkEmpGlChDtOracleBean.COL_ID_EM);
    List  paramList = new ArrayList();
    paramList.add(storeId);
    paramList.add(employeeId);
    // The parameter list follows the column order passed to where: store first, then employee.
    BaseOracleBean[] beans = query(new RkEmpGlChDtOracleBean(), whereSql, paramList);
    return fromBeansToObjects(beans);
  }

  protected BaseOracleBean
                  getDatabeanInstance() {
    return new RkEmpGlChDtOracleBean();
  }

  /* Bean to Object Conversion */
  private Date[] fromBeansToObjects(BaseOracleBean[] beans){
    Date[] dates =  new Date[beans.length];
    for ( int i = 0; i < dates.length; i++ ) {
      dates[i] = fromBeanToObject(beans[i]);
    }
    return dates;
  }

  private Date fromBeanToObject(BaseOracleBean inBean){
    RkEmpGlChDtOracleBean  bean = (RkEmpGlChDtOracleBean)inBean;
    return bean.getChangeDate();
  }

  /**
   * storeGoalId receives the store id from getInsertSQL and goes into the store column.
   */
  private RkEmpGlChDtOracleBean fromObjectToBean(Date obj, String storeGoalId, String empId, int seqNum){
    RkEmpGlChDtOracleBean  bean = new RkEmpGlChDtOracleBean();
    bean.setIdStrRt(storeGoalId);
    bean.setIdEm(empId);
    bean.setSeqNum(seqNum);
    bean.setChangeDate(obj);
    return bean;
  }
}
