/*
 * Schedule service that holds no data: findById returns null, the other finders return new empty
 * arrays, and add, update and delete return without doing anything.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.store.Store;

import java.util.Date;

public class CMSScheduleNullServices extends CMSScheduleServices {

      public Schedule findById(String id) throws Exception {
            return null;
      }
      public Schedule[] findByStore(Store store) throws Exception {
            // A fresh zero-length array on each call, so callers can loop over the result without
            // a null check.
            return new CMSSchedule[0];
      }
      public Schedule[] findByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate) throws Exception {
            return new CMSSchedule[0];
      }

      public ScheduleHeader[] findHeaderByStore(Store theStore) throws Exception {
            return new CMSScheduleHeader[0];
      }

      public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store theStore, Date beginDate, Date endDate) throws Exception {
            return new CMSScheduleHeader[0];
      }


      /**
       * Nothing is stored, so a later findById still returns null.
       */
      public void addSchedule(Schedule schedule) throws Exception {
            return;
      }
      public void updateSchedule(Schedule schedule) throws Exception {
            return;
      }
      public void deleteSchedule(String id) throws Exception {
            return;
      }

}
