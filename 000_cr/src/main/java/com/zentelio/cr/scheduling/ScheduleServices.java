package com.zentelio.cr.scheduling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * Finds, saves and deletes schedules. The implementation in use is the one that
 * <code>schedule.cfg</code> names under <code>CLIENT_IMPL</code> (JDBC, file, RMI client, ...),
 * unless one is set with {@link #setCurrent} (as a store server does).
 */
public abstract class ScheduleServices {
  private static ScheduleServices current;

  public static synchronized ScheduleServices getCurrent() {
    if (current == null) {
      current = (ScheduleServices) new ConfigMgr("schedule.cfg").getObject("CLIENT_IMPL");
    }
    return current;
  }

  public static synchronized void setCurrent(ScheduleServices services) {
    current = services;
  }

  public abstract Schedule findById(String id) throws Exception;

  public abstract Schedule[] findByStore(Store store) throws Exception;

  public abstract Schedule[] findByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate) throws Exception;

  public abstract ScheduleHeader[] findHeaderByStore(Store store) throws Exception;

  public abstract ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate)
      throws Exception;

  public abstract void addSchedule(Schedule schedule) throws Exception;

  public abstract void updateSchedule(Schedule schedule) throws Exception;

  public abstract void deleteSchedule(String id) throws Exception;
}
