package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TimecardServices;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.config.ConfigMgr;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

/**
 * The store server's side of the timecard services, reached by the clients' CMSTimecardRMIClient through RMI.
 * Each call goes to the services that timecard.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSTimecardRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSTimecardRMIServerImpl extends RMIServerComponent implements ICMSTimecardRMIServer {
  static final long serialVersionUID = 1L;

  private final TimecardServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSTimecardRMIServerImpl(String name) throws RemoteException {
    super(name, "timecard.cfg");
    this.services = (TimecardServices) new ConfigMgr("timecard.cfg").getObject("SERVER_IMPL");
  }

  public boolean submitTimecard(TransactionTimecard transactionTimecard) throws RemoteException {
    checkAvailable();
    try {
      return services.submitTimecard(transactionTimecard);
    }
    catch (Exception e) {
      throw failed("submitTimecard", e);
    }
  }

  public EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards) throws RemoteException {
    checkAvailable();
    try {
      return services.submitTimecard(transactionTimecards);
    }
    catch (Exception e) {
      throw failed("submitTimecard", e);
    }
  }

  public EmployeeTimecard findTimecard(CMSEmployee employee, Date date) throws RemoteException {
    checkAvailable();
    try {
      return services.findTimecard(employee, date);
    }
    catch (Exception e) {
      throw failed("findTimecard", e);
    }
  }

  public EmployeeTimecard findTimecard(CMSEmployee employee, String weekEndingDate) throws RemoteException {
    checkAvailable();
    try {
      return services.findTimecard(employee, weekEndingDate);
    }
    catch (Exception e) {
      throw failed("findTimecard", e);
    }
  }

  public EmployeeTimecard[] getOnClockEmployees(String storeId) throws RemoteException {
    checkAvailable();
    try {
      return services.getOnClockEmployees(storeId);
    }
    catch (Exception e) {
      throw failed("getOnClockEmployees", e);
    }
  }

  public EmployeeTimecard[] getEmployees(CMSStore store) throws RemoteException {
    checkAvailable();
    try {
      return services.getEmployees(store);
    }
    catch (Exception e) {
      throw failed("getEmployees", e);
    }
  }

  public boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager, Calendar weekEndingDate) throws RemoteException {
    checkAvailable();
    try {
      return services.processFinalization(employees, finalizedTime, finalizedManager, weekEndingDate);
    }
    catch (Exception e) {
      throw failed("processFinalization", e);
    }
  }
}
