package com.zentelio.cr.timecard;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

import java.util.Calendar;
import java.util.Date;

/**
 * Keeps employees' weekly timecards: takes clock-ins, clock-outs, changes and benefit time, and
 * finds the timecards. The implementation in use is the one that <code>timecard.cfg</code> names
 * under <code>CLIENT_IMPL</code>, unless one is set with {@link #setCurrent}.
 */
public abstract class TimecardServices {
  private static TimecardServices current;

  public static synchronized TimecardServices getCurrent() {
    if (current == null) {
      current = (TimecardServices) new ConfigMgr("timecard.cfg").getObject("CLIENT_IMPL");
    }
    return current;
  }

  public static synchronized void setCurrent(TimecardServices services) {
    current = services;
  }

  public abstract boolean submitTimecard(TransactionTimecard transactionTimecard) throws Exception;

  public abstract EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards) throws Exception;

  public abstract EmployeeTimecard findTimecard(Employee employee, Date date) throws Exception;

  public abstract EmployeeTimecard findTimecard(Employee employee, String weekEndingDate) throws Exception;

  public abstract EmployeeTimecard[] getOnClockEmployees(String storeId) throws Exception;

  public abstract EmployeeTimecard[] getEmployees(Store store) throws Exception;

  public abstract boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager,
      Calendar weekEndingDate) throws Exception;
}
