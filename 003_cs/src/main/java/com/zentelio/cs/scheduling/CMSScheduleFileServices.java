/*
 * Keeps every schedule in memory in one static Vector that all instances share, filled from an XML
 * file by the first instance built. Loading parses the file, then swaps each schedule's store and
 * each shift's employee and role for the objects that the store, employee and role file services
 * return for their ids. Finders scan the Vector and hand back clones. Add, update and delete
 * change the Vector and then rewrite the whole file from it. Date-range and header lookups return
 * null.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.ScheduleXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSScheduleFileServices extends CMSScheduleServices {

      /**
       * Shared by all instances; null until the first constructor loads it, and it stays loaded
       * for the life of the class.
       */
      private static Vector allSchedules = null;
      /**
       * Path of the XML data file; loading and every write both use it.
       */
      private static String fileName = FileMgr.getLocalFile("xml","schedules.xml");
      /**
       * Used only during loading, to replace the store, employee and role references read from the
       * file.
       */
      private static CMSStoreFileServices storeSrvc    = new CMSStoreFileServices();
      private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();
      private static CMSRoleFileServices roleSrvc = new CMSRoleFileServices();

      //////////////////////////////////////////////////////////////////
      // Constructor. The first CMSScheduleFileService instantiated
      // loads all Schedules from file.
      //////////////////////////////////////////////////////////////////
      public CMSScheduleFileServices() {
            // Only the first instance loads; later ones reuse the shared Vector without reading
            // the file again.
            if (allSchedules == null) {
                  loadAllSchedulesFromFile();
            }
            System.out.println("Number of Schedule loaded: "+allSchedules.size() );
      }

      //////////////////////////////////////////////////////////////////
      //Public Method
      //////////////////////////////////////////////////////////////////
      public Schedule findById(String id) throws Exception {
            if(allSchedules==null || allSchedules.size() == 0) return null;
            // Returns null when nothing is loaded or no id matches. Ids are compared ignoring
            // case, and the first match is returned as a clone, not as the stored object.
            for (int i=0; i<allSchedules.size(); i++) {
                  if (((CMSSchedule)allSchedules.get(i)).getId().equalsIgnoreCase(id)) {
                        return (Schedule)((CMSSchedule)allSchedules.get(i)).clone();
                  }
            }
            return null;
      }

      public Schedule[] findByStore(Store theStore) throws Exception {
            if(allSchedules==null || allSchedules.size() == 0) return null;
            Vector v = new Vector();
            for (int i=0; i<allSchedules.size(); i++) {
                  // Collects clones of every schedule whose store id equals the given one,
                  // ignoring case.
                  if (((CMSSchedule)allSchedules.get(i)).getStore().getId().equalsIgnoreCase(theStore.getId())) {
                        v.add(((CMSSchedule)allSchedules.get(i)).clone());
                  }
            }
            // No match gives null rather than an empty array; matches come back as a CMSSchedule
            // array in file order.
            if (v!=null && v.size()>0) return (Schedule[])v.toArray(new CMSSchedule[0]);
            return null;
      }


      public Schedule[] findByStoreAndOverlapDateRange(Store theStore, Date beginDate, Date endDate) throws Exception {
            // Always null here, as are both header lookups below.
            return null;
      }

      public ScheduleHeader[] findHeaderByStore(Store theStore) throws Exception {
            return null;
      }

      public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store theStore, Date beginDate, Date endDate) throws Exception {
            return null;
      }


      public void addSchedule(Schedule schedule) throws Exception {
            // The new id is the current time in milliseconds as a decimal string, so a clock
            // reading of 123456789 ms gives id "123456789". It is written into the caller's
            // schedule, and that same object, not a copy, is stored.
            String newId = "" + System.currentTimeMillis();
            schedule.doSetId(newId);
            allSchedules.add(schedule);
            // Every change rewrites the whole file from the current Vector; if the write fails,
            // the in-memory change remains.
            writeToFile();
      }
      public void updateSchedule(Schedule schedule) throws Exception {
            String id = schedule.getId();
            for (int i=0; i<allSchedules.size(); i++) {
                  if (((CMSSchedule)allSchedules.get(i)).getId().equalsIgnoreCase(id)) {
                        // Removing and reinserting at the same index keeps the schedule's
                        // position, so the file order is unchanged; only the first id match,
                        // ignoring case, is replaced.
                        allSchedules.remove(i);
                        allSchedules.add(i, schedule);
                        writeToFile();
                        return;
                  }
            }
            // An unknown id leaves the Vector and the file untouched.
            throw new NoSuchElementException("Schedule (id "+id+") not found. Did not update");

      }

      public void deleteSchedule(String id) throws Exception {
            for (int i=0; i<allSchedules.size(); i++) {
                  if (((CMSSchedule)allSchedules.get(i)).getId().equalsIgnoreCase(id)) {
                        // Only the first entry whose id matches, ignoring case, is removed.
                        allSchedules.remove(i);
                        writeToFile();
                        return;
                  }
            }
            throw new NoSuchElementException("Schedule (id "+id+") not found. Did not delete.");
      }


      //////////////////////////////////////////////////////////////////
      // Private Methods
      //////////////////////////////////////////////////////////////////
      private void writeToFile() throws Exception {
            String xml = new ScheduleXML().toXML(allSchedules);
            // FileWriter truncates the file, and the finally closes it even if the write fails.
            FileWriter fileWriter = new FileWriter(fileName);
            try {
                  fileWriter.write(xml);
            } finally {
                  fileWriter.close();
            }
      }

      private void loadAllSchedulesFromFile() {
            // A missing name, a parse error or any read error is logged and then ends the process
            // with exit code 1.
            if (fileName == null || fileName.equals(""))
            {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"CMSScheduleFileServices","Missing data file name.",
                  "Make sure the file is there.", 1);
                  System.exit(1);
            }
            try
            {

                  allSchedules = new ScheduleXML().toObjects(fileName);
            }
            catch (SAXException saxException)
            {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"CMSScheduleFileServices","Cannot parse the schedule data file. " + saxException,
                  "Verify the integrity of the  schedule data file", 1);
                  saxException.printStackTrace();
                  System.exit(1);
            }
            catch (IOException e)
            {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"CMSScheduleFileServices","Cannot process the  schedule data file. " + e,
                  "Verify the integrity of the schedule data file", 1);
                  e.printStackTrace();
                  System.exit(1);
            }
            catch (Exception e)
            {
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"CMSScheduleFileServices","Cannot process the  schedule data file. " + e,
                  "Unknow exception: "+e, 1);
                  e.printStackTrace();
                  System.exit(1);
            }

            // Attach the Role, Store and Employee objects for each Schedule
            try {
                  // Each store, employee and role read from the file is replaced by the object its
                  // file service finds for the same id; null references are left as they are.
                  for (int i=0; i<allSchedules.size(); i++) {
                        CMSSchedule schedule = (CMSSchedule)allSchedules.get(i);
                        // Attach the store object
                        if (schedule.getStore()!=null) {
                              schedule.doSetStore(storeSrvc.findById(schedule.getStore().getId()));
                        }
                        // Attach employees and roles to shifts
                        Shift[] shifts = schedule.getShifts();
                        for(int j=0;j<shifts.length;j++){
                              if (shifts[j].getEmployee()!=null)      shifts[j].doSetEmployee(employeeSrvc.findById(shifts[j].getEmployee().getId()));
                              if (shifts[j].getRole()!=null) shifts[j].doSetRole(roleSrvc.findById(shifts[j].getRole().getRoleId()));
                        }
                  }
            }
            catch (Exception exp) {
                  // A failure here is only logged: the schedules stay loaded, but from the failing
                  // one onward they keep the references read from the file.
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"loadAllSchedulesFromFile()",
                        "Error in Store, Employee or Role FileServcies: " + exp,"Exception: "+exp,1);
                  System.out.println("Exception caught at loadAllSchedulesFromFile: "+exp );
                  exp.printStackTrace();

                  }

            }

}
