/*
 * Maps employee goals to rows of a goal table keyed by store and employee, and hands each goal's
 * change dates to EmpGoalChangeDateOracleDAO. getInsertSQL returns the goal row's insert followed
 * by one insert per change date, while getDeleteSQL puts the change-date delete ahead of the goal
 * delete for the store. getByStoreId queries goal rows, then for each row makes one employee
 * lookup through EmployeeOracleDAO and one change-date query, so the work grows with the number of
 * goals in the store.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.goaling.EmployeeGoal;
import com.zentelio.cs.dataaccess.EmployeeGoalDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpGoalOracleBean;
import com.zentelio.cs.goaling.CMSEmployeeGoal;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EmployeeGoalOracleDAO
    extends BaseOracleDAO
    implements EmployeeGoalDAO {
  private static StoreOracleDAO storeDAO = new StoreOracleDAO();
  private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
  private static EmpGoalChangeDateOracleDAO empGoalChangeDateDAO = new EmpGoalChangeDateOracleDAO();

  private static String selectSql = RkEmpGoalOracleBean.selectSql;
  private static String insertSql = RkEmpGoalOracleBean.insertSql;
  /**
   * Update matches a single goal by store and employee; delete matches by store alone and so
   * removes every employee's goal in that store.
   */
  private static String updateSql = RkEmpGoalOracleBean.updateSql + where(RkEmpGoalOracleBean.COL_ID_STR_RT, RkEmpGoalOracleBean.COL_ID_EM);
  private static String deleteSql = RkEmpGoalOracleBean.deleteSql + where(RkEmpGoalOracleBean.COL_ID_STR_RT);

  ParametricStatement[] getInsertSQL(EmployeeGoal object) throws SQLException {
    List stmtList = new ArrayList();
    stmtList.add(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));
    // Change-date inserts follow the goal row's insert in the returned array, so the array keeps
    // that order for whoever runs it.
    stmtList.addAll(Arrays.asList(empGoalChangeDateDAO.getInsertSQL(object)));
    return (ParametricStatement[])stmtList.toArray(new ParametricStatement[0]);
  }

  ParametricStatement[] getDeleteSQL(String storeId) throws SQLException {
    List stmtList = new ArrayList();
    // The change-date delete is placed first in the array, before the goal-row delete appended
    // below.
    stmtList.addAll(Arrays.asList(empGoalChangeDateDAO.getDeleteSQL(storeId)));
    List plist =  new ArrayList();
    plist.add(storeId);
    stmtList.add(new ParametricStatement(deleteSql, plist));
    return (ParametricStatement[])stmtList.toArray(new ParametricStatement[0]);
  }

  EmployeeGoal[] getByStoreId(String storeId) throws SQLException {
    String whereSql = where(RkEmpGoalOracleBean.COL_ID_STR_RT);
    BaseOracleBean[] beans = query(new RkEmpGoalOracleBean(), whereSql, storeId);
    return fromBeansToObjects(beans);
  }

  protected BaseOracleBean
                  getDatabeanInstance() {
    return new RkEmpGoalOracleBean();
  }

  /* Bean to Object Conversion */
  private EmployeeGoal[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
    // The array's runtime type is CMSEmployeeGoal, which works because fromBeanToObject always
    // builds a CMSEmployeeGoal; any other EmployeeGoal subtype stored here would throw
    // ArrayStoreException.
    EmployeeGoal[] objects =  new CMSEmployeeGoal[beans.length];
    for ( int i = 0; i < objects.length; i++ ) {
      objects[i] = fromBeanToObject(beans[i]);
    }
    return objects;
  }

  private EmployeeGoal fromBeanToObject(BaseOracleBean inBean) throws SQLException {
    RkEmpGoalOracleBean bean = (RkEmpGoalOracleBean)inBean;
    EmployeeGoal obj  = new CMSEmployeeGoal();
    obj.doSetEmployee(employeeDAO.selectById(bean.getIdEm()));
    // The bean holds the goal as a wider number that is narrowed to int through intValue, while
    // fromObjectToBean widens it back with longValue.
    obj.doSetGoal(new Integer(bean.getGoal().intValue()));
    obj.doSetStartingDate(bean.getStartingDate());
    obj.doSetEndingDate(bean.getEndingDate());
    obj.doSetIsDeleted(bean.getIsDeleted());
    // Change dates are fetched by this row's store and employee ids and added in the order the
    // query returns them.
    Date[] changeDates = empGoalChangeDateDAO.getByStoreIdAndEmployeeId(bean.getIdStrRt(), bean.getIdEm());
    for (int i=0; i<changeDates.length; i++) {
        obj.doAddChangeDate(changeDates[i]);
    }
    return obj;
  }

  private RkEmpGoalOracleBean fromObjectToBean(EmployeeGoal obj){
    RkEmpGoalOracleBean  bean = new RkEmpGoalOracleBean();
    // The store id is reached through the goal's store goal, so the store goal and its store must
    // be set before conversion or this line throws NullPointerException.
    bean.setIdStrRt(obj.getStoreGoal().getStore().getId());
    bean.setIdEm(obj.getEmployee().getId());
    bean.setGoal(obj.getGoal().longValue());
    bean.setStartingDate(obj.getStartingDate());
    bean.setEndingDate(obj.getEndingDate());
    bean.setIsDeleted(obj.isDeleted());
    bean.setIsModified(obj.isModified());
    return bean;
  }
}
