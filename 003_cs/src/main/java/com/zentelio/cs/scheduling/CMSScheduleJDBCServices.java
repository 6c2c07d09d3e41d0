/*
 * Serves schedules from a database through DAO objects named in jdbc.cfg. Each method passes the
 * store id, dates or schedule to the matching ScheduleDAO call, prints how long that call took to
 * standard output, and returns its result. On any exception it logs the failure with the exception
 * attached, then rethrows the same exception unchanged, so callers see the DAO's own error.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.RoleDAO;
import com.zentelio.cs.dataaccess.ScheduleDAO;

import java.util.Date;

public class CMSScheduleJDBCServices extends CMSScheduleServices {

      private RoleDAO roleDAO;
      private ScheduleDAO scheduleDAO;

      public CMSScheduleJDBCServices() {
            // Both DAOs are created by the config manager from the ROLE_DAO and SCHEDULE_DAO
            // entries; the casts fail with ClassCastException if an entry yields another type.
            ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
            roleDAO = (RoleDAO)configMgr.getObject("ROLE_DAO");
            scheduleDAO = (ScheduleDAO)configMgr.getObject("SCHEDULE_DAO");
      }

      public Schedule findById(String id) throws Exception {
            // Start time for the elapsed-time line printed after a successful call; a DAO call
            // starting at 1000 ms and ending at 1045 ms prints 45ms.
            long ti = System.currentTimeMillis();
            try {
                  Schedule s = scheduleDAO.selectById(id);
                  // Printed only on success; a failing call reaches the catch first and prints no
                  // timing.
                  System.out.println("CMSScheduleJDBCServices.findById -> " + (System.currentTimeMillis() -  ti) + "ms");
                  return s;
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"findById","Exception","See Exception",2,exception);
                  // The original exception is rethrown, so its type and stack trace reach the
                  // caller after logging.
                  throw exception;
            }
      }

      public Schedule[] findByStore(Store store) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  // Only the store's id reaches the DAO; a null store throws NullPointerException
                  // inside the try, so it too is logged and rethrown.
                  Schedule[] s = scheduleDAO.selectByStoreId(store.getId());
                  System.out.println("CMSScheduleJDBCServices.findByStore -> " + (System.currentTimeMillis() -  ti) + "ms");
                  return s;
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"findByStore","Exception","See Exception",2,exception);
                  throw exception;
            }
      }

      public Schedule[] findByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  // Overlap filtering is left to the DAO; the dates are passed through without
                  // checks here.
                  Schedule[] s = scheduleDAO.selectByStoreIdAndOverlapDateRange(store.getId(), beginDate, endDate);
                  System.out.println("CMSScheduleJDBCServices.findByStoreAndOverlapDateRange -> " + (System.currentTimeMillis() -  ti) + "ms");
                  return s;
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"findByStoreAndOverlapDateRange","Exception","See Exception",2,exception);
                  throw exception;
            }
      }

      public ScheduleHeader[] findHeaderByStore(Store store) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  // Returns headers only, from the DAO's header query for the store id.
                  ScheduleHeader[] s = scheduleDAO.selectHeaderByStoreId(store.getId());
                  System.out.println("CMSScheduleJDBCServices.findHeaderByStore -> " + (System.currentTimeMillis() -  ti) + "ms");
                  return s;
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"findHeaderByStore","Exception","See Exception",2,exception);
                  throw exception;
            }
      }

      public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  // Takes the same store id and date pair as the full-schedule range query, but is
                  // answered with headers.
                  ScheduleHeader[] s = scheduleDAO.selectHeaderByStoreIdAndOverlapDateRange(store.getId(), beginDate, endDate);
                  System.out.println("CMSScheduleJDBCServices.findHeaderByStoreAndOverlapDateRange -> " + (System.currentTimeMillis() -  ti) + "ms");
                  return s;
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"findHeaderByStoreAndOverlapDateRange","Exception","See Exception",2,exception);
                  throw exception;
            }
      }

      public void addSchedule(Schedule schedule) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  // Insert, and the update and delete below, return nothing, so success is known
                  // only by the absence of an exception.
                  scheduleDAO.insert(schedule);
                  System.out.println("CMSScheduleJDBCServices.addSchedule -> " + (System.currentTimeMillis() -  ti) + "ms");
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"addSchedule","Exception","See Exception",2,exception);
                  throw exception;
            }
      }
      public void updateSchedule(Schedule schedule) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  scheduleDAO.update(schedule);
                  System.out.println("CMSScheduleJDBCServices.updateSchedule -> " + (System.currentTimeMillis() -  ti) + "ms");
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"updateSchedule","Exception","See Exception",2,exception);
                  throw exception;
            }
      }
      public void deleteSchedule(String id) throws Exception {
            long ti = System.currentTimeMillis();
            try {
                  // Deletion goes by id alone; what happens for an unknown id is up to the DAO.
                  scheduleDAO.delete(id);
                  System.out.println("CMSScheduleJDBCServices.deleteSchedule -> " + (System.currentTimeMillis() -  ti) + "ms");
            }
            catch(Exception exception) {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"deleteSchedule","Exception","See Exception",2,exception);
                  throw exception;
            }
      }

}
