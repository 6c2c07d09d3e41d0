/*
 * Passes each schedule request to whatever ScheduleServices.getCurrent() returns, looked up again
 * on every call, and narrows the returned Schedule objects to CMSSchedule. Header lookups return
 * ScheduleHeader unchanged, and the class holds no state of its own.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.ScheduleServices;
import com.zentelio.cs.store.CMSStore;

import java.util.Date;

/**
 * The client's access to the schedule services, registered as global object "SCHEDULE_SRVC":
 * each call goes to the services that schedule.cfg names, and schedules come back as
 * CMSSchedule.
 */
public class CMSScheduleClientServices {

  public CMSScheduleClientServices() {
  }

  /**
   * Looked up on each call rather than stored in a field, so an instance keeps no reference to the
   * services.
   */
  private ScheduleServices services() {
    return ScheduleServices.getCurrent();
  }

  public CMSSchedule findById(String id) throws Exception {
    return (CMSSchedule) services().findById(id);
  }

  public CMSSchedule[] findByStore(CMSStore store) throws Exception {
    return toCMS(services().findByStore(store));
  }

  public CMSSchedule[] findByStoreAndOverlapDateRange(CMSStore store, Date beginDate, Date endDate) throws Exception {
    return toCMS(services().findByStoreAndOverlapDateRange(store, beginDate, endDate));
  }

  public ScheduleHeader[] findHeaderByStore(CMSStore store) throws Exception {
    return services().findHeaderByStore(store);
  }

  /**
   * Forwards to findHeaderByStoreAndOverlapDateRange, whose name differs from this method's.
   */
  public ScheduleHeader[] findByHeaderStoreAndOverlapDateRange(CMSStore store, Date beginDate, Date endDate)
      throws Exception {
    return services().findHeaderByStoreAndOverlapDateRange(store, beginDate, endDate);
  }

  public void addSchedule(CMSSchedule schedule) throws Exception {
    services().addSchedule(schedule);
  }

  public void updateSchedule(CMSSchedule schedule) throws Exception {
    services().updateSchedule(schedule);
  }

  public void deleteSchedule(String id) throws Exception {
    services().deleteSchedule(id);
  }

  /**
   * Casts each element, so an element that is not a CMSSchedule throws ClassCastException; null
   * stays null and an empty array gives an empty array.
   */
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
