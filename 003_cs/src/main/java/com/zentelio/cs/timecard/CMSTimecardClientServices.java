/*
 * Forwards every call unchanged to TimecardServices.getCurrent(), which is looked up again on each
 * call rather than kept in a field. The class therefore holds no state, and any exception from the
 * services reaches the caller as it is.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TimecardServices;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.util.Calendar;
import java.util.Date;

/**
 * The client's access to the timecard services, registered as global object "TIMECARD_SRVC":
 * each call goes to the services that timecard.cfg names.
 */
public class CMSTimecardClientServices {

  public CMSTimecardClientServices() {
  }

  private TimecardServices services() {
    return TimecardServices.getCurrent();
  }

  public boolean submitTimecard(TransactionTimecard transactionTimecard) throws Exception {
    return services().submitTimecard(transactionTimecard);
  }

  /**
   * The array form returns the resulting EmployeeTimecard instead of a success flag.
   */
  public EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards) throws Exception {
    return services().submitTimecard(transactionTimecards);
  }

  public EmployeeTimecard findTimecard(CMSEmployee employee, Date date) throws Exception {
    return services().findTimecard(employee, date);
  }

  /**
   * @param weekEndingDate the week-ending date as text (EmployeeTimecard.weekEndingDateFormatter)
   */
  public EmployeeTimecard findTimecard(CMSEmployee employee, String weekEndingDate) throws Exception {
    return services().findTimecard(employee, weekEndingDate);
  }

  public EmployeeTimecard[] getOnClockEmployees(String storeId) throws Exception {
    return services().getOnClockEmployees(storeId);
  }

  public EmployeeTimecard[] getEmployees(CMSStore store) throws Exception {
    return services().getEmployees(store);
  }

  /**
   * Both calendars and the manager are passed through as given, and the services' result is
   * returned unchanged.
   */
  public boolean processFinalization(CMSEmployee[] employees, Calendar finalizedTime, CMSEmployee finalizedManager,
      Calendar weekEndingDate) throws Exception {
    return services().processFinalization(employees, finalizedTime, finalizedManager, weekEndingDate);
  }
}
