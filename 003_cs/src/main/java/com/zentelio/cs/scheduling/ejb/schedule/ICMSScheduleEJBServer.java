/*
 * Declares the schedule operations of the session bean, each throwing RemoteException, with
 * schedules typed as CMSSchedule and headers as ScheduleHeader. CMSScheduleSessionBeanHome.create
 * returns an object of this type.
 */
package com.zentelio.cs.scheduling.ejb.schedule;

import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface of the schedule session bean, as CMSScheduleEJBServices calls it.
 */
public interface ICMSScheduleEJBServer extends EJBObject {
  CMSSchedule findById(String id) throws RemoteException;

  CMSSchedule[] findByStore(CMSStore store) throws RemoteException;

  CMSSchedule[] findByStoreAndOverlapDateRange(CMSStore store, Date beginDate, Date endDate) throws RemoteException;

  ScheduleHeader[] findHeaderByStore(CMSStore store) throws RemoteException;

  /**
   * Unlike the other store lookups here, this one takes any Store, not only a CMSStore.
   */
  ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate) throws RemoteException;

  void addSchedule(CMSSchedule schedule) throws RemoteException;

  void deleteSchedule(String scheduleId) throws RemoteException;

  void updateSchedule(CMSSchedule schedule) throws RemoteException;
}
