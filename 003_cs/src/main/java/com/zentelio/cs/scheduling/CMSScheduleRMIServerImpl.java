package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.ScheduleServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's side of the schedule services, reached by the clients' CMSScheduleRMIClient through RMI.
 * Each call goes to the services that schedule.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSScheduleRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSScheduleRMIServerImpl extends UnicastRemoteObject implements ICMSScheduleRMIServer, ICMSComponent {
  static final long serialVersionUID = 1L;

  private final String name;
  private final Date startTime = new Date();
  private boolean available = true;
  private final ScheduleServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSScheduleRMIServerImpl(String name) throws RemoteException {
    super();
    this.name = name;
    this.services = (ScheduleServices) new ConfigMgr("schedule.cfg").getObject("SERVER_IMPL");
  }

  public CMSSchedule findById(String id) throws RemoteException {
    checkAvailable();
    try {
      return (CMSSchedule) services.findById(id);
    }
    catch (Exception e) {
      throw failed("findById", e);
    }
  }

  public CMSSchedule[] findByStore(CMSStore store) throws RemoteException {
    checkAvailable();
    try {
      return toCMS(services.findByStore(store));
    }
    catch (Exception e) {
      throw failed("findByStore", e);
    }
  }

  public CMSSchedule[] findByStoreAndOverlapDateRange(CMSStore store, Date startDate, Date endDate) throws RemoteException {
    checkAvailable();
    try {
      return toCMS(services.findByStoreAndOverlapDateRange(store, startDate, endDate));
    }
    catch (Exception e) {
      throw failed("findByStoreAndOverlapDateRange", e);
    }
  }

  public ScheduleHeader[] findHeaderByStore(CMSStore store) throws RemoteException {
    checkAvailable();
    try {
      return services.findHeaderByStore(store);
    }
    catch (Exception e) {
      throw failed("findHeaderByStore", e);
    }
  }

  public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(CMSStore store, Date startDate, Date endDate) throws RemoteException {
    checkAvailable();
    try {
      return services.findHeaderByStoreAndOverlapDateRange(store, startDate, endDate);
    }
    catch (Exception e) {
      throw failed("findHeaderByStoreAndOverlapDateRange", e);
    }
  }

  public void addSchedule(CMSSchedule schedule) throws RemoteException {
    checkAvailable();
    try {
      services.addSchedule(schedule);
    }
    catch (Exception e) {
      throw failed("addSchedule", e);
    }
  }

  public void deleteSchedule(String scheduleId) throws RemoteException {
    checkAvailable();
    try {
      services.deleteSchedule(scheduleId);
    }
    catch (Exception e) {
      throw failed("deleteSchedule", e);
    }
  }

  public void updateSchedule(CMSSchedule schedule) throws RemoteException {
    checkAvailable();
    try {
      services.updateSchedule(schedule);
    }
    catch (Exception e) {
      throw failed("updateSchedule", e);
    }
  }

  private static CMSSchedule[] toCMS(Schedule[] schedules) {
    if (schedules == null) {
      return null;
    }
    CMSSchedule[] result = new CMSSchedule[schedules.length];
    for (int i = 0; i < schedules.length; i++) {
      result[i] = (CMSSchedule) schedules[i];
    }
    return result;
  }

  private void checkAvailable() throws RemoteException {
    if (!available) {
      throw new RemoteException(name + " is out of service");
    }
  }

  private RemoteException failed(String method, Exception e) {
    LoggingServices.getCurrent().logMsg(getClass().getName(), method, "The schedule services failed.",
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
    return "schedule.cfg";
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
