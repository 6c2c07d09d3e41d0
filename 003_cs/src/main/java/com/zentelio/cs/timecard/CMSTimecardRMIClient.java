/*
 * Client-side proxy that forwards timecard operations to a remote server found through a naming
 * service. The constructor loads timecard.cfg, installs an RMI security manager if none is set,
 * and looks up the remote stub; a failed lookup becomes a DowntimeException. Every service method
 * runs the same retry loop. It looks the stub up again when it is null, calls the server, and on a
 * ConnectException drops the stub and counts one attempt. The stub and maxTries are shared state
 * written by lookup.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;
import java.util.Calendar;
import java.util.Date;

public class CMSTimecardRMIClient extends CMSTimecardServices
        implements IRemoteServerClient {
  private ConfigMgr config = null;
  private ICMSTimecardRMIServer cmstimecardServer = null;
  /**
   * Attempts allowed per call, replaced by the network config's retry count on each lookup; if
   * that count is zero or less, every service method throws without contacting the server.
   */
  private int maxTries = 1;

  public CMSTimecardRMIClient()
          throws DowntimeException {
    config = new ConfigMgr("timecard.cfg");
    // An already installed security manager is kept rather than replaced.
    if (System.getSecurityManager() == null)
      System.setSecurityManager(new RMISecurityManager());
    init();
  }

  private void init()
          throws DowntimeException {
    try {
      lookup();
      System.out.println("CMSTimecardRMIClient Lookup: Complete");
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "init()",
              "Cannot establish connection to RMI server.",
              "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
              2, e);
      // Only the message of the original failure is carried into the DowntimeException.
      throw new DowntimeException(e.getMessage());
    }
  }

  public void lookup()
          throws Exception {
    NetworkMgr mgr = new NetworkMgr("network.cfg");
    maxTries = mgr.getRetryAttempts();
    // The address is the master node, the REMOTE_NAME entry and the query joined as is, with no
    // separator added between them.
    String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
    cmstimecardServer = (ICMSTimecardRMIServer) NamingService.lookup(connect);
  }

  /**
   * A null stub makes the call throw, which is caught, so a missing connection reports false just
   * like a failed remote check.
   */
  public boolean isRemoteServerAvailable() {
    try {
      return ((ICMSComponent) cmstimecardServer).isAvailable();
    } catch (Exception ex) {
    }
    return false;
  }

  public boolean submitTimecard(TransactionTimecard transactionTimecards)
          throws Exception {
    // For example, with maxTries 3, two ConnectExceptions followed by a success return the
    // server's result, while three ConnectExceptions reach the final throw. The re-lookup sits
    // outside the try, so a lookup failure escapes at once as a DowntimeException instead of using
    // up an attempt.
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        return cmstimecardServer.submitTimecard(transactionTimecards);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        // Any failure other than a connection refusal, including errors raised by the server, ends
        // the call without a retry.
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }

  /**
   * Same retry loop as submitTimecard; the four arguments are passed to the server unchanged.
   */
  public boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager, Calendar weekEndingDate)
          throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        return cmstimecardServer.processFinalization(employees, finalizedTime, finalizedManager, weekEndingDate);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }

  /**
   * Array overload with the same retry loop; the server returns a single EmployeeTimecard for the
   * whole batch.
   */
  public EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards)
          throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        return cmstimecardServer.submitTimecard(transactionTimecards);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }

  public EmployeeTimecard findTimecard(Employee employee, Date requestDate)
          throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        // An Employee that is not a CMSEmployee fails this cast inside the try, so the caller sees
        // a DowntimeException and the server is never contacted.
        return cmstimecardServer.findTimecard((CMSEmployee) employee, requestDate);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }

  public EmployeeTimecard findTimecard(Employee employee, String requestDate)
          throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        return cmstimecardServer.findTimecard((CMSEmployee) employee, requestDate);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }

  /**
   * The store id goes to the server as given.
   */
  public EmployeeTimecard[] getOnClockEmployees(String storeId)
          throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        return cmstimecardServer.getOnClockEmployees(storeId);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }

  public EmployeeTimecard[] getEmployees(Store store)
          throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmstimecardServer == null) {
        init();
      }
      try {
        // A Store that is not a CMSStore fails the cast and surfaces as a DowntimeException
        // without any retry.
        return cmstimecardServer.getEmployees((CMSStore) store);
      } catch (ConnectException ce) {
        cmstimecardServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTimecardServices");
  }
}
