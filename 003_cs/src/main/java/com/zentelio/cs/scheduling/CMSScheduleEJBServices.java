/*
 * Reaches the schedule data through a remote session bean found by JNDI. The constructor reads
 * schedule.cfg and calls init, which runs lookup to fill the shared scheduleBean field and the
 * retry count. Each data method loops up to maxTries times. On each pass checkInit looks the bean
 * up again if it is null, and the call then goes to the bean. On failure, handleException either
 * clears the bean after a connection failure so the next pass retries, or turns any other error
 * into a DowntimeException. When every pass fails with a connection error, the method throws
 * DowntimeException.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.scheduling.ejb.schedule.CMSScheduleSessionBeanHome;
import com.zentelio.cs.scheduling.ejb.schedule.ICMSScheduleEJBServer;
import com.zentelio.cs.store.CMSStore;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSScheduleEJBServices extends CMSScheduleServices implements IRemoteServerClient {

      private ConfigMgr           config             = null;
      /**
       * Remote bean used by every data method; null means it has not been looked up yet or was
       * dropped after a connection failure.
       */
      private ICMSScheduleEJBServer   scheduleBean       = null;

      /**
       * Number of passes each data method makes; lookup replaces this default with the value from
       * ejb.cfg. At zero or below no pass runs, and the methods throw DowntimeException at once.
       */
      private int                 maxTries           = 1;
/////////////////////////////////////////////////
// Constructor
////////////////////////////////////////////////
      public CMSScheduleEJBServices() throws DowntimeException{
            // Assigned before init because lookup reads the bean's JNDI name, REMOTE_NAME, from
            // this config.
            config = new ConfigMgr("schedule.cfg");
            init();
      }

/////////////////////////////////////////////////
// Lookup server
////////////////////////////////////////////////
      private void init() throws DowntimeException{

            try {
                  lookup();
                  System.out.println("CMSScheduleEJBServices Lookup: Complete");
            } catch (Exception e) {
                  // Any lookup failure is logged with a hint and rethrown as a DowntimeException
                  // carrying only the message, so the caller sees one exception type.
                  LoggingServices.getCurrent().logMsg(this.getClass().getName(),"init()",
                          "Cannot establish connection to the EJB server.","Make sure that the server is started and that the name of the server and bean are correct in the schedule.cfg file.",
                          2, e);
                  throw new DowntimeException(e.getMessage());

            }
      }

      public void lookup() throws Exception {

            EJBMgr mgr = new EJBMgr("ejb.cfg");
            // Refreshed on every lookup; since the loops read maxTries on each pass, a re-lookup
            // can change how many passes the current call makes.
            maxTries   = mgr.getMaxConnectAttempts();
            Properties environment  = mgr.getNamingEnvironment();

            InitialContext jndiContext = new InitialContext(environment);
            try {
            String  ejbName     = config.getString("REMOTE_NAME");
            // The name is looked up, narrowed to the home interface, and asked to create a session
            // bean; the finally closes the context whether or not these steps succeed.
            Object ref          = jndiContext.lookup(ejbName);

            CMSScheduleSessionBeanHome  home =
                  (CMSScheduleSessionBeanHome)PortableRemoteObject.narrow(ref, CMSScheduleSessionBeanHome.class);

          scheduleBean = home.create();
            } finally {
                  jndiContext.close();
            }

      }
      public boolean isRemoteServerAvailable() {
            try {
                  // Asks the bean itself; a null bean, a bean that is not an ICMSComponent, or a
                  // failed remote call all give false.
                  return ((ICMSComponent)scheduleBean).isAvailable();
            } catch (Exception ex) {
                  return false;
            }
      }
////////////////////////////////////////////////////
// Methods inherited from parent
////////////////////////////////////////////////////
      public Schedule findById(String id) throws Exception {

            for(int x=0;x<maxTries;x++){
                  // Outside the try, so if the re-lookup fails its DowntimeException leaves the
                  // loop at once instead of using up the remaining passes.
                  checkInit();
                  try {
                        return scheduleBean.findById(id);
                  } catch (Exception ex) {
                        // Returns normally only for a connection failure, and then the loop goes
                        // on. For example, with maxTries 2, a ConnectException on the first pass
                        // clears the bean, and the second pass looks it up again and retries
                        // findById.
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");
      }
      public ScheduleHeader[] findHeaderByStore(Store store) throws Exception {

            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        // A store that is not a CMSStore fails the cast inside the try, so it ends
                        // as a DowntimeException rather than a ClassCastException.
                        return scheduleBean.findHeaderByStore((CMSStore)store);
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");
      }
      public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store store, Date fromDate, Date toDate) throws Exception {

            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        // Unlike the other store methods, the store is passed on without a cast to
                        // CMSStore.
                        return scheduleBean.findHeaderByStoreAndOverlapDateRange(store, fromDate, toDate);
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");
      }

      public Schedule[] findByStore(Store store) throws Exception {

            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        return scheduleBean.findByStore((CMSStore)store);
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");
      }
      public Schedule[] findByStoreAndOverlapDateRange(Store store, Date beginDate, Date endDate) throws Exception
      {

            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        return scheduleBean.findByStoreAndOverlapDateRange((CMSStore)store, beginDate, endDate);
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

      }

      public void addSchedule(Schedule schedule)  throws Exception {
            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        scheduleBean.addSchedule((CMSSchedule)schedule);
                        // Returns at once after a successful add, so the add is not repeated on a
                        // later pass.
                        return;
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

      }

      public void deleteSchedule(String id) throws Exception
      {
            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        scheduleBean.deleteSchedule(id);
                        return;
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

      }
      public void updateSchedule(Schedule schedule) throws Exception {

            for(int x=0;x<maxTries;x++){
                  checkInit();
                  try {
                        scheduleBean.updateSchedule((CMSSchedule)schedule);
                        return;
                  } catch (Exception ex) {
                        handleException(ex);
                  }
            }
            throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

      }

////////////////////////////////////////////////
// private methods
////////////////////////////////////////////////
      private void checkInit() throws Exception{
            if (scheduleBean==null) init();
      }
      private void handleException(Exception ex) throws DowntimeException {
            // connection failures drop the bean so the next try looks it up again
            if( ex instanceof ConnectException ||
                  ex instanceof NoSuchObjectException )
            {
                  scheduleBean = null;
            }
            else
            {
                  // Any other exception, including a runtime one thrown by the call, becomes a
                  // DowntimeException with the same message and stops the loop.
                  throw new DowntimeException(ex.getMessage());
            }
      }
}
