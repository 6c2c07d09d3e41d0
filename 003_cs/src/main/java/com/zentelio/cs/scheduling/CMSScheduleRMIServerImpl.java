package com.zentelio.cs.scheduling;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.ScheduleServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cr.config.ConfigMgr;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's side of the schedule services, reached by the clients' CMSScheduleRMIClient through RMI.
 * Each call goes to the services that schedule.cfg names under SERVER_IMPL; a failure there reaches the
 * caller as a RemoteException. The first commit's CMSScheduleRMIServerImpl_Stub carries method hashes computed for
 * other class names, so the server runs with java.rmi.server.ignoreStubClasses=true and hands out
 * RMI's own proxies instead.
 */
public class CMSScheduleRMIServerImpl extends RMIServerComponent implements ICMSScheduleRMIServer {
  static final long serialVersionUID = 1L;

  private final ScheduleServices services;

  /**
   * @param name the name the server is bound under
   */
  public CMSScheduleRMIServerImpl(String name) throws RemoteException {
    super(name, "schedule.cfg");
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
}
