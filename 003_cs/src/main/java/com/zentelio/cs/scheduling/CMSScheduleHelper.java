/*
 * Static entry points that fetch the schedule client service stored under the global key
 * SCHEDULE_SRVC in the given repository manager and pass each call straight to it. The service is
 * looked up on every call, so whichever object is registered at that moment is used. A registered
 * object of another type fails the cast with ClassCastException.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cs.store.CMSStore;

import java.util.Date;

public class CMSScheduleHelper  {

      public static CMSSchedule findById(IRepositoryManager theAppMgr, String id) throws Exception{
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theAppMgr.getGlobalObject("SCHEDULE_SRVC");
            return cs.findById(id);
      }
      public static CMSSchedule[] findByStore(IRepositoryManager theAppMgr, CMSStore theStore) throws Exception{
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theAppMgr.getGlobalObject("SCHEDULE_SRVC");
            return cs.findByStore( theStore);
      }
      public static CMSSchedule[] findByStoreAndOverlapDateRange(IRepositoryManager theAppMgr, CMSStore store, Date beginDate, Date endDate) throws Exception{
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theAppMgr.getGlobalObject("SCHEDULE_SRVC");
            return cs.findByStoreAndOverlapDateRange( store, beginDate, endDate);
      }


      public static ScheduleHeader[] findHeaderByStore(IRepositoryManager theMgr, CMSStore store) throws Exception{
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theMgr.getGlobalObject("SCHEDULE_SRVC");
            return cs.findHeaderByStore(store);
      }
      public static ScheduleHeader[] findByHeaderStoreAndOverlapDateRange(IRepositoryManager theMgr, CMSStore store, Date beginDate, Date endDate) throws Exception{
            // Passes the store and both dates on unchanged to the client method of the same name.
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theMgr.getGlobalObject("SCHEDULE_SRVC");
            return cs.findByHeaderStoreAndOverlapDateRange(store, beginDate, endDate);
      }


      public static void submitSchedule(IRepositoryManager theAppMgr, CMSSchedule schedule) throws Exception{
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theAppMgr.getGlobalObject("SCHEDULE_SRVC");
            // A non-empty id marks a schedule that is already stored, so it is updated; an empty
            // id sends it to addSchedule instead. A null id throws NullPointerException here.
            if (schedule.getId().length() > 0) {
                  cs.updateSchedule(schedule);
            }
            else {
                  cs.addSchedule(schedule);
            }
      }

      public static void deleteSchedule(IRepositoryManager theAppMgr, String id) throws Exception{
            CMSScheduleClientServices cs = (CMSScheduleClientServices) theAppMgr.getGlobalObject("SCHEDULE_SRVC");
            cs.deleteSchedule(id);
      }


}
