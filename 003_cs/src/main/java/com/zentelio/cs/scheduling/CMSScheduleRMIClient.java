/*
 * Acts as a client-side proxy that forwards schedule queries and updates to a remote schedule
 * server found through a naming lookup. Construction loads schedule.cfg, installs an RMI security
 * manager when none is set, and then resolves the remote stub. Each forwarding method runs the
 * same retry loop: it re-resolves the stub when the shared field is null, calls the server, and on
 * ConnectException clears the stub and counts an attempt. Any other exception is rethrown as a
 * DowntimeException carrying only its message.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;
import java.util.Date;

public class CMSScheduleRMIClient extends CMSScheduleServices implements IRemoteServerClient {
  private ConfigMgr config = null;
  private ICMSScheduleRMIServer cmsscheduleServer = null;
  /**
   * Starts at 1 and is overwritten by every lookup with the configured retry count; a value of 0
   * or less means the loops never run and each method goes straight to its final
   * DowntimeException.
   */
  private int maxTries = 1;

  public CMSScheduleRMIClient()  throws DowntimeException{
    // Must be loaded before init, because lookup reads REMOTE_NAME from it.
    config = new ConfigMgr("schedule.cfg");
    // An existing security manager is kept; one is installed only when none is set.
    if (System.getSecurityManager() == null) {
        System.setSecurityManager(new RMISecurityManager());
    }
    init();
  }

  private void init() throws DowntimeException {
    try {
      // Perform a lookup to the RMI Server
      lookup();
      System.out.println("CMSScheduleRMIClient Lookup: Complete");
    }
    catch(Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()",
                                          "Cannot establish connection to RMI server.",
                                          "Make sure that the server is registered on the remote " +
                                          "server and that the name of the remote server and remote service " +
                                          "are correct in the update.cfg file.",2,e);
        // Callers receive a DowntimeException instead of the lookup's own exception type.
        throw new DowntimeException(e.getMessage());
    }
  }

  public void lookup() throws Exception {
    NetworkMgr mgr = new NetworkMgr("network.cfg");
    maxTries = mgr.getRetryAttempts();
    // The three parts are concatenated with no separator added, so the configured values must
    // carry their own delimiters.
    String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
    // If the bound object does not implement the server interface, this cast throws, and init
    // converts that into a DowntimeException.
    cmsscheduleServer =  (ICMSScheduleRMIServer) NamingService.lookup(connect);
  }


  public boolean isRemoteServerAvailable() {
    try{
      // A null stub, a failed cast or a failed remote call all land in the catch, so this check
      // reports false and never throws.
      return ((ICMSComponent)cmsscheduleServer).isAvailable();
    } catch (Exception ex) {
      return false;
    }
  }
// query begins...
    @Override
    public Schedule findById(String scheduleId) throws Exception {
        // With maxTries 3 and a server refusing connections, passes x=0, 1 and 2 each clear the
        // stub, and then the loop exits. Because init sits outside the try, a failed re-lookup
        // ends the call at once rather than counting as an attempt.
        int x = 0;
        while (x < maxTries)
        {
          if (cmsscheduleServer == null) init();
          try
          {
            return cmsscheduleServer.findById(scheduleId);
          }
          catch(ConnectException ce)
          {
           // Clearing the stub makes the next pass run init again to get a fresh one.
           cmsscheduleServer = null;
           x++;
          }
          catch(Exception ex)
          {
           // Failures other than ConnectException are not retried.
           throw new DowntimeException(ex.getMessage());
          }
        }
        // Reached only after maxTries connection failures, or when maxTries is below 1.
        throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

    }

    @Override
    public Schedule[] findByStore(Store store) throws Exception{
    int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
        // A Store that is not a CMSStore fails this cast inside the try, so it surfaces as a
        // DowntimeException.
        return  cmsscheduleServer.findByStore((CMSStore)store);
      }
      catch(ConnectException ce)
      {
        cmsscheduleServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
      throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

    }

    @Override
    public Schedule[] findByStoreAndOverlapDateRange(Store store, Date startDate, Date endDate)
    throws Exception{
    int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
        // The dates are passed to the server unchecked.
        return cmsscheduleServer.findByStoreAndOverlapDateRange((CMSStore)store, startDate, endDate);
      }
      catch(ConnectException ce)
      {
        cmsscheduleServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
      throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

    }

    @Override
    public ScheduleHeader[] findHeaderByStore(Store store) throws Exception {
    int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
        return  cmsscheduleServer.findHeaderByStore((CMSStore)store);
      }
      catch(ConnectException ce)
      {
        cmsscheduleServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
      throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

    }

    @Override
    public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(Store store, Date startDate, Date endDate)
    throws Exception {
    int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
        // Uses the same CMSStore cast and date handling as the full-schedule overlap query.
        return cmsscheduleServer.findHeaderByStoreAndOverlapDateRange((CMSStore)store, startDate, endDate);
      }
      catch(ConnectException ce)
      {
        cmsscheduleServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
      throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

    }

// query ends....
// update begins...
  @Override
  public void addSchedule(Schedule schedule)
  throws Exception {
    int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
       // A Schedule that is not a CMSSchedule fails this cast and is reported as a
       // DowntimeException.
       cmsscheduleServer.addSchedule((CMSSchedule)schedule);
       // Without this return, a successful add would repeat on the next pass of the loop.
       return;
      }
      catch(ConnectException ce)
      {
       cmsscheduleServer = null;
       x++;
      }
      catch(Exception ex)
      {
       throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

  }

  @Override
  public void deleteSchedule(String scheduleId) throws Exception {
    int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
        cmsscheduleServer.deleteSchedule(scheduleId);
        // Leaves the loop after one successful delete so it is not sent again.
        return;
      }
      catch(ConnectException ce)
      {
        cmsscheduleServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSScheduleServices");
  }

  @Override
  public void updateSchedule(Schedule schedule) throws Exception {
  int x = 0;
    while (x < maxTries)
    {
      if (cmsscheduleServer == null) init();
      try
      {
        // Uses the same CMSSchedule cast and single-send return as addSchedule.
        cmsscheduleServer.updateSchedule((CMSSchedule)schedule);
        return;
      }
      catch(ConnectException ce)
      {
        cmsscheduleServer = null;
        x++;
      }
      catch(Exception ex)
      {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSScheduleServices");

  }
}
