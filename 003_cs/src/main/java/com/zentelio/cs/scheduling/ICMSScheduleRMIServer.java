/*
 * Remote contract for schedules: lookups by id, by store, and by store with a date range,
 * header-only variants returning ScheduleHeader arrays, and add, delete and update. It extends
 * IPing so the same server can be pinged.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.IPing;

import java.rmi.RemoteException;

public interface ICMSScheduleRMIServer extends java.rmi.Remote, IPing{
  public CMSSchedule findById(String id) throws RemoteException;
  public CMSSchedule[] findByStore(CMSStore store) throws java.rmi.RemoteException;
  public CMSSchedule[] findByStoreAndOverlapDateRange(CMSStore store, java.util.Date startDate, java.util.Date endDate)
    throws java.rmi.RemoteException;
  public ScheduleHeader[] findHeaderByStore(CMSStore store) throws java.rmi.RemoteException;
  public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(CMSStore store, java.util.Date startDate, java.util.Date endDate)
    throws java.rmi.RemoteException;
  /**
   * Non-remote arguments such as CMSSchedule and CMSStore reach the server as serialized copies,
   * so changes made there are not seen in the caller's object.
   */
  public void addSchedule(CMSSchedule sch) throws java.rmi.RemoteException;
  public void deleteSchedule(String scheduleId) throws java.rmi.RemoteException;
  public void updateSchedule(CMSSchedule sch) throws java.rmi.RemoteException;
}
