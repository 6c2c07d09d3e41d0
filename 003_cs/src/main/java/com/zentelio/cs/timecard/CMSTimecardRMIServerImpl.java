package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TimecardServices;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Calendar;
import java.util.Date;

/**
 * The store server's side of the timecard services, reached by the clients' CMSTimecardRMIClient through RMI.
 * Each call goes to the services that timecard.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSTimecardRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSTimecardRMIServerImpl extends UnicastRemoteObject implements ICMSTimecardRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;
  private final TimecardServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSTimecardRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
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

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The timecard services failed.",
        "See exception", LoggingServices.ERROR, e);
    return new RemoteException(e.getMessage(), e);
  }

  public boolean ping() throws RemoteException {
    return true;
  }

  public String getName() throws RemoteException {
    return name;
  }

  public String getUID() throws RemoteException {
    return name + "@" + startTime.getTime();
  }

  public String getConfigFile() throws RemoteException {
    return "timecard.cfg";
  }

  public String getLogFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Errors go to the same log as the other messages.
   */
  public String getErrorFileName() throws RemoteException {
    return LoggingServices.getCurrent().getLogFile().getPath();
  }

  /**
   * Standard output is not kept in a file.
   */
  public String getOutFileName() throws RemoteException {
    return null;
  }

  public ComponentVitals getVitals() throws RemoteException {
    return new ComponentVitals(name, available, startTime);
  }

  public boolean isAvailable() throws RemoteException {
    return available;
  }

  public void setAvailable(boolean available) throws RemoteException {
    this.available = available;
  }
}
