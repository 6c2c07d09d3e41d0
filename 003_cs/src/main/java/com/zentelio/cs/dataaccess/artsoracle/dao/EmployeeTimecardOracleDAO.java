package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cs.dataaccess.EmployeeTimecardDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpTimecardOracleBean;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Maps employee timecards to rows of the RkEmpTimecard table. A row is keyed by employee ID plus
 * week-ending string. Full timecards are built by adding the transaction timecards loaded through
 * TimecardOracleDAO.
 */
public class EmployeeTimecardOracleDAO extends BaseOracleDAO implements EmployeeTimecardDAO {

  private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
  private static TimecardOracleDAO timecardDAO = new TimecardOracleDAO();
  private static String TABLE_NAME = RkEmpTimecardOracleBean.TABLE_NAME;
  private static String COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID =
    RkEmpTimecardOracleBean.COL_ID_EM;
  private static String COL_EMPLOYEE_TIMECARD_WEEK_ENDING =
    RkEmpTimecardOracleBean.COL_WEEK_ENDING;
  private static String COL_EMPLOYEE_TIMECARD_FINALIZ_MGR =
    RkEmpTimecardOracleBean.COL_FINALIZ_MGR;
  private static String COL_EMPLOYEE_TIMECARD_FINALIZ_TIME =
    RkEmpTimecardOracleBean.COL_FINALIZ_TIME;
  private static String COL_EMPLOYEE_TIMECARD_IS_FINALIZED =
    RkEmpTimecardOracleBean.COL_IS_FINALIZED;
  private static String COL_EMPLOYEE_TIMECARD_CUR_LOCATION =
    RkEmpTimecardOracleBean.COL_ID_STR_RT;
  private static String COL_EMPLOYEE_TIMECARD_CUR_STATUS =
    RkEmpTimecardOracleBean.COL_CUR_STATUS;
  private static String selectSql = RkEmpTimecardOracleBean.selectSql;
  private static String insertSql = RkEmpTimecardOracleBean.insertSql;
  /**
   * Update and delete both match on employee ID and then week ending. Parameter lists must end
   * with those two values in that order.
   */
  private static String updateSql = RkEmpTimecardOracleBean.updateSql +
      where(COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID, COL_EMPLOYEE_TIMECARD_WEEK_ENDING);
  private static String deleteSql = RkEmpTimecardOracleBean.deleteSql +
      where(COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID, COL_EMPLOYEE_TIMECARD_WEEK_ENDING);
  /**
   * This statement has no where clause of its own. getUpdateForFinalizationSQL always appends one
   * before it is run.
   */
  private static String updateForFinalization = "update " + TABLE_NAME +
      " set " + COL_EMPLOYEE_TIMECARD_IS_FINALIZED + " = 1, " +
      COL_EMPLOYEE_TIMECARD_FINALIZ_TIME + " = ?, " +
      COL_EMPLOYEE_TIMECARD_FINALIZ_MGR + " = ? ";

  public EmployeeTimecardOracleDAO() {
  }

  /**
   * getInsertSQL
   * 
   * @param object EmployeeTimecard
   * @throws SQLException
   * @return ParametricStatement[]
   */
  public ParametricStatement[] getInsertSQL(EmployeeTimecard object) throws
      SQLException {
    ParametricStatement[] array = new ParametricStatement[1];
    array[0] = new ParametricStatement(insertSql, fromObjectToBean(object).toList());
    return array;
  }

  /**
   * getUpdateSQL
   * 
   * @param object EmployeeTimecard
   * @throws SQLException
   * @return ParametricStatement[]
   */
  public ParametricStatement[] getUpdateSQL(EmployeeTimecard object) throws
      SQLException {
    // The bean values fill the set clause. The two key values are appended afterwards so they line
    // up with the where placeholders of updateSql.
    List param = fromObjectToBean(object).toList();
    param.add(object.getEmp().getId());
    param.add(object.getWeekEnding());
    ParametricStatement[] array = new ParametricStatement[1];
    array[0] = new ParametricStatement(updateSql, param);
    return array;
  }

  /**
   * This method updates employee timecards of a week ending date to be finalized and record manager and time when this
   * finalization occurred An array of ParametricStatement is returned storing the update statement.
   * 
   * @param employees - Employee[]
   * @param managerId String
   * @param finalizedTime Calendar
   * @param weekEndingDateString String
   * @throws SQLException
   * @return ParametricStatement[]
   */
  public ParametricStatement[] getUpdateForFinalizationSQL(Employee[] employees,
      String managerId, Calendar finalizedTime, String weekEndingDateString) throws
      SQLException {
    // A null or empty list yields no statement. Otherwise the where clause would keep one ID
    // placeholder with no value to bind.
    if(employees == null || employees.length == 0) {
      return new ParametricStatement[0];
    }
    String finalizedTimeString = fromCalendarToString(finalizedTime);
    // One ID placeholder goes inside the parentheses, then one "or" per extra employee. For
    // example, 3 employees give "week = ? and ( id = ? or id = ? or id = ? )".
    String whereSql = " where " + COL_EMPLOYEE_TIMECARD_WEEK_ENDING + " = ? and ( " +
        COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID + " = ? ";
    if(employees.length > 1) {
      for(int i = 0; i < employees.length - 1; ++i) {
        whereSql = whereSql + " or " + COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID + " = ? ";
      }
    }
    whereSql = whereSql + ")";
    // The order must follow the placeholders: finalized time and manager for the set clause, then
    // week ending, then one ID per employee.
    List params = new ArrayList();
    params.add(finalizedTimeString);
    params.add(managerId);
    params.add(weekEndingDateString);
    for(int i = 0; i < employees.length; ++i) {
      params.add(employees[i].getId());
    }
    ParametricStatement[] array = new ParametricStatement[1];
    array[0] = new ParametricStatement(updateForFinalization + whereSql, params);
    return array;
  }

  /**
   * This method checks if a employee timecard corresponding to an employee and week ending date is existed in the
   * database
   * 
   * @param employeeId String
   * @param weekEndingDate String
   * @throws SQLException
   * @return boolean
   */
  public boolean doesEmployeeTimecardExist(String employeeId,
      String weekEndingDate) throws SQLException {
    String whereSql = where(COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID,
                            COL_EMPLOYEE_TIMECARD_WEEK_ENDING);
    List param = new ArrayList();
    param.add(employeeId);
    param.add(weekEndingDate);
    // Each matching row is fully converted, including an employee lookup, even though only the
    // count is used.
    EmployeeTimecard[] array = fromBeansToObjects(query(new
        RkEmpTimecardOracleBean(), whereSql, param));
    if(array == null || array.length == 0) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * This method selects all finalized timecards of a store.
   * 
   * @param storeId - String
   * @throws SQLException
   * @return EmployeeTimecard[]
   */
  public EmployeeTimecard[] selectFinalizedByStore(String storeId) throws
      SQLException {
    // The finalized flag is compared with the literal 1. Only the store ID is bound.
    String whereSql = "where " + COL_EMPLOYEE_TIMECARD_IS_FINALIZED +
        " = 1 and " + COL_EMPLOYEE_TIMECARD_CUR_LOCATION + " = ?";
    BaseOracleBean[] beans = query(new RkEmpTimecardOracleBean(), whereSql,
                                   storeId);
    return selectByBeans(beans);
  }

  /**
   * This method retrieves the timecards of employees who are currently on clock at a store
   * 
   * @param storeId - String
   * @throws SQLException
   * @return EmployeeTimecard[]
   */
  public EmployeeTimecard[] selectOnClockByStore(String storeId) throws
      SQLException {
    String whereSql = "where " + COL_EMPLOYEE_TIMECARD_CUR_STATUS + " = ? and " +
        COL_EMPLOYEE_TIMECARD_CUR_LOCATION + " = ?";
    List params = new ArrayList();
    // Status 0 is the value this query treats as on clock.
    params.add(new Long(0));
    params.add(storeId);
    BaseOracleBean[] beans = query(new RkEmpTimecardOracleBean(), whereSql,
                                   params);
    return selectByBeans(beans);
  }

  /**
   * This methods retrieves the lastest Timecard by employee
   * 
   * @param employee Employee
   * @throws SQLException
   * @return Timecard
   */
  public EmployeeTimecard selectLatestByEmployeeId(Employee employee) throws
      SQLException {
    String whereSql = where(COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID);
    // These objects carry no transaction timecards. They serve only to find the week endings.
    EmployeeTimecard[] array = fromBeansToObjects(query(new
        RkEmpTimecardOracleBean(), whereSql, employee.getId()));
    if(array == null || array.length == 0) {
      return null;
    }
    else {
      // find the timecard with the latest date
      String latestDate = null;
      Collection weekEndingDates = new ArrayList();
      for(int i = 0; i < array.length; ++i) {
        weekEndingDates.add(array[i].getWeekEnding());
      }
      // The latest week is picked by String ordering. This matches date order only when the stored
      // week-ending format sorts chronologically.
      latestDate = (String)Collections.max(weekEndingDates);
      // The timecard is reloaded so that its in/out, benefit and mod transactions are attached.
      return selectByEmployeeAndWeekEndingDate(employee.getId(), latestDate);
    }
  }

  /**
   * This method returns one Timecard entity paired with an Employee entity
   * 
   * @param employee Employee
   * @param weekEndingDate Date
   * @throws SQLException
   * @return Timecard
   */
  public EmployeeTimecard selectByEmployeeAndWeekEndingDate(Employee employee,
      Date weekEndingDate) throws SQLException {
    String employeeId = employee.getId();
    // The date is formatted with the same formatter used for stored week endings. Otherwise the
    // string would not match the key column.
    String weeEndingString = EmployeeTimecard.weekEndingDateFormatter.format(
        weekEndingDate);
    return selectByEmployeeAndWeekEndingDate(employeeId, weeEndingString);
  }

  /**
   * This method returns one Timecard corresponding to an employee ID and a week ending date
   * 
   * @param employeeId String
   * @param weekEndingDate String
   * @throws SQLException
   * @return Timecard
   */
  public EmployeeTimecard selectByEmployeeAndWeekEndingDate(String employeeId,
      String weekEndingDate) throws SQLException {
    String whereSql = where(COL_EMPLOYEE_TIMECARD_EMPLOYEE_ID,
                            COL_EMPLOYEE_TIMECARD_WEEK_ENDING);
    List param = new ArrayList();
    param.add(employeeId);
    param.add(weekEndingDate);
    EmployeeTimecard[] array = fromBeansToObjects(query(new
        RkEmpTimecardOracleBean(), whereSql, param));
    if(array == null || array.length == 0) {
      return null;
    }
    else {
      // Transactions are fetched only when a timecard row exists for this key.
      TransactionTimecard[] transactionTimecards = timecardDAO.
          getByEmployeeIdAndWeekEndingDate(employeeId, weekEndingDate);
      // The employee ID and week ending are expected to identify one row, so only the first match
      // is used.
      EmployeeTimecard employeeTimecard = array[0];
      // In and out punches go through addInOut. Benefit and mod transactions are appended to their
      // own lists. Any other transaction type is dropped.
      for(int i = 0; i < transactionTimecards.length; ++i) {
        if(transactionTimecards[i] instanceof TransactionTimecardIn ||
           transactionTimecards[i] instanceof TransactionTimecardOut) {
          employeeTimecard.addInOut(transactionTimecards[i]);
        }
        else if(transactionTimecards[i] instanceof BenefitTimecardTransaction) {
          employeeTimecard.getBenefitTime().add(transactionTimecards[i]);
        }
        else if(transactionTimecards[i] instanceof TransactionTimecardMod) {
          employeeTimecard.getModTime().add(transactionTimecards[i]);
        }
      }
      return employeeTimecard;
    }
  }

  /**
   * Loads the full employee timecard for each of the given beans
   * 
   * @param beans BaseOracleBean[]
   * @throws SQLException
   * @return EmployeeTimecard[]
   */
  EmployeeTimecard[] selectByBeans(BaseOracleBean[] beans) throws SQLException {
    // Beans whose reload returns null are skipped. The result can therefore be shorter than the
    // input, and is empty when the input is empty.
    List employeeTimecards = new ArrayList();
    for(int i = 0; i < beans.length; ++i) {
      String employeeId = ( (RkEmpTimecardOracleBean)beans[i]).getIdEm();
      String weekEndingDate = ( (RkEmpTimecardOracleBean)beans[i]).getWeekEnding();
      EmployeeTimecard employeeTimecard =
          selectByEmployeeAndWeekEndingDate(employeeId, weekEndingDate);
      if(employeeTimecard != null) {
        employeeTimecards.add(employeeTimecard);
      }
    }
    // The result array has runtime type CMSEmployeeTimecard[]. Every element must be a
    // CMSEmployeeTimecard.
    return (EmployeeTimecard[])employeeTimecards.toArray(new CMSEmployeeTimecard[0]);
  }

  /**
   * This method returns an instance of a databeans of EmployeeTimecard
   * 
   * @return BaseOracleBean
   */
  protected BaseOracleBean getDatabeanInstance() {
    return new RkEmpTimecardOracleBean();
  }

  /**
   * This method converts Beans to an array of Objects
   * 
   * @param beans BaseOracleBean[]
   * @return Timecard[]
   */
  private EmployeeTimecard[] fromBeansToObjects(BaseOracleBean[] beans) throws
      SQLException {
    EmployeeTimecard[] array = new EmployeeTimecard[beans.length];
    for(int i = 0; i < array.length; ++i) {
      array[i] = fromBeanToObject(beans[i]);
    }
    return array;
  }

  /**
   * This method converts from a Bean to an EmployeeTimecard object
   * 
   * @param baseBean BaseOracleBean
   * @return Timecard
   */
  private EmployeeTimecard fromBeanToObject(BaseOracleBean baseBean) throws
      SQLException {
    // Every row costs one employee query, plus a second one when a finalizing manager is set. The
    // status and work time columns must be non-null, because intValue is called on them.
    RkEmpTimecardOracleBean bean = (RkEmpTimecardOracleBean)baseBean;
    CMSEmployeeTimecard object = new CMSEmployeeTimecard();
    object.setCurrentLocation(bean.getIdStrRt());
    object.setEmp(employeeDAO.selectById(bean.getIdEm()));
    object.setCurStatus(bean.getCurStatus().intValue());
    object.setTotalWorkTime(bean.getWorkTime().intValue());
    object.setWeekEndingDate(bean.getWeekEnding());
    object.setIsFinalized(bean.getIsFinalized());
    object.setIsAdjustable(bean.getIsAdjstable());
    object.setComment(bean.getComments());
    // A null or empty manager ID leaves the finalized manager unset rather than querying for it.
    if(bean.getFinalizMgr() != null && bean.getFinalizMgr().length() > 0) {
      object.setFinalizedManager(employeeDAO.selectById(bean.getFinalizMgr()));
    }
    if(bean.getFinalizTime() != null) {
      object.setFinalizedTime(bean.getFinalizTime());
    }
    return object;
  }

  /**
   * fromObjectToBean
   * 
   * @param object EmployeeTimecard
   * @return RkEmpTimecardOracleBean
   */
  private RkEmpTimecardOracleBean fromObjectToBean(EmployeeTimecard object) {
    RkEmpTimecardOracleBean bean = new RkEmpTimecardOracleBean();
    bean.setIdStrRt(object.getCurrentLocation());
    bean.setIdEm(object.getEmp().getId());
    bean.setCurStatus(object.getCurStatus());
    bean.setWorkTime(object.getTotalWorkTime());
    bean.setWeekEnding(object.getWeekEnding());
    bean.setIsFinalized(object.isFinalized());
    bean.setIsAdjstable(object.isAdjustable());
    // The timecard must be a CMSEmployeeTimecard, or this cast throws ClassCastException.
    CMSEmployeeTimecard cmsObject = (CMSEmployeeTimecard)object;
    bean.setComments(cmsObject.getComment());
    // A missing manager or finalized time leaves the matching bean field unset.
    if(cmsObject.getFinalizedManager() != null) {
      bean.setFinalizMgr(cmsObject.getFinalizedManager().getId());
    }
    if(cmsObject.getFinalizedTime() != null) {
      bean.setFinalizTime(cmsObject.getFinalizedTime());
    }
    return bean;
  }

  /**
   * This method is only used for testing purposes: testing selectByemployeeAndWeekEndingDate method
   * 
   * @param args String[]
   */
  public static void main(String[] args) {
    // Takes args[0] as the employee ID and args[1] as the week-ending string. A missing timecard
    // makes et null, and the resulting exception is caught and printed.
    try {
      EmployeeTimecardOracleDAO dao = new EmployeeTimecardOracleDAO();
      EmployeeTimecard et = dao.selectByEmployeeAndWeekEndingDate(args[0],
          args[1]);
      et.getTimeInOut();
      et.getBenefitTime();
      Vector mod = et.getModTime();
      for(int i = 0; i < mod.size(); i++) {
        System.out.println("mod: " + mod.get(i) + " " +
                           mod.get(i).getClass().getName());
        if( ( (TransactionTimecardMod)mod.get(i)).getNewTransactionTimecard() !=
           null)
          System.out.println("-new-> " +
                             ( (TransactionTimecardMod)mod.get(i)).
                             getNewTransactionTimecard() + " " +
                             ( (Object)( (TransactionTimecardMod)mod.get(i)).
                             getNewTransactionTimecard()).getClass().getName());
        if( ( (TransactionTimecardMod)mod.get(i)).getOldTransactionTimecard() !=
           null)
          System.out.println("-old-> " +
                             ( (TransactionTimecardMod)mod.get(i)).
                             getOldTransactionTimecard() + " " +
                             ( (Object)( (TransactionTimecardMod)mod.get(i)).getOldTransactionTimecard()).
                             getClass().getName());
      }
      System.out.println("Test: " + et); //print on console for testing
    }
    catch(Exception e) {
      System.out.println("Exception: --> " + e);
    }
  }

}
