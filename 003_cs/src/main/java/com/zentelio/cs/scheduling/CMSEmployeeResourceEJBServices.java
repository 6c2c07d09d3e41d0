/*
 * Serves employee resources by calling a remote session bean, whose home is looked up over JNDI
 * with settings from ejb.cfg and a bean name from emp_resource.cfg. The constructor connects
 * immediately, and a failed connection surfaces as DowntimeException. Each operation tries up to
 * maxTries times. Before each try it reconnects if the bean reference was dropped, and it drops
 * that reference after a ConnectException or NoSuchObjectException so the next try reconnects. Any
 * other exception becomes a DowntimeException at once, as does running out of tries.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.scheduling.ejb.employeeresource.CMSEmployeeResourceSessionBeanHome;
import com.zentelio.cs.scheduling.ejb.employeeresource.ICMSEmployeeResourceEJBServer;
import com.zentelio.cs.store.CMSStore;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSEmployeeResourceEJBServices extends CMSEmployeeResourceServices implements IRemoteServerClient {

  // Private attributes
  private ConfigMgr config          = null;
  /**
   * Null both before the first successful lookup and after a connection failure, which checkInit
   * treats as the signal to reconnect.
   */
  private ICMSEmployeeResourceEJBServer employeeresourceBean = null;
  /**
   * Stays 1 until lookup replaces it with the configured attempt count; the count is set before
   * the JNDI lookup, so it changes even when the lookup fails. With a count of zero or less, every
   * operation throws DowntimeException without calling the bean.
   */
  private int maxTries = 1;

  /**
   * <p>Constructor.</p>
   * @exception com.zentelio.cr.appmgr.DowntimeException EJBEmployeeResourceServices
   */
  public CMSEmployeeResourceEJBServices() throws com.zentelio.cr.appmgr.DowntimeException {
    config = new ConfigMgr("emp_resource.cfg");
    init();
  }

  // Private methods
  private void init() throws com.zentelio.cr.appmgr.DowntimeException {
    try {
      lookup();
      System.out.println("CMSEmployeeResourceEJBServices Lookup: Complete");
    } catch(Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()",
                                          "Cannot establish connection to the EJB server.",
                                          "Make sure that the server is started and that the name of the server and bean are correct in the emp_resource.cfg file.",
                                          2, e);
      throw new com.zentelio.cr.appmgr.DowntimeException(e.getMessage());
    }
  }

  /**
   * The JNDI context is closed in the finally block whether or not the lookup, narrow or create
   * succeeds.
   */
  public void lookup() throws Exception {
    EJBMgr mgr = new EJBMgr("ejb.cfg");
    maxTries = mgr.getMaxConnectAttempts();
    Properties environment = mgr.getNamingEnvironment();
    InitialContext jndiContext = new InitialContext(environment);
    try {
      String ejbName = config.getString("REMOTE_NAME");
      Object ref  = jndiContext.lookup(ejbName);
      CMSEmployeeResourceSessionBeanHome home = (CMSEmployeeResourceSessionBeanHome) PortableRemoteObject.narrow(ref, CMSEmployeeResourceSessionBeanHome.class);
      employeeresourceBean = home.create();
    } finally {
      jndiContext.close();
    }
  }

  public boolean isRemoteServerAvailable() {
    try {
      // With a null bean the call throws NullPointerException, which is caught here, so a
      // disconnected service reports itself unavailable.
      return ((ICMSComponent)employeeresourceBean).isAvailable();
    } catch (Exception ex) {
      return false;
    }
  }

  public EmployeeResource findById(String empId) throws Exception{
    for (int x = 0; x < maxTries; ++x) {
      // First check to see if the bean is null. If it is then we probably tried to
      // connect to the remote server before but failed. (i.e. remote server was down at that time)
      // So the main program will still work but if we try to reconnect again in here.
      checkInit();
      try {
        return (EmployeeResource) employeeresourceBean.findById(empId);
      } catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new com.zentelio.cr.appmgr.DowntimeException("Unable to establish connection to CMSEmployeeResourceServices");
  }

  public EmployeeResource[] findByStore(Store store) throws Exception{
    for (int x = 0; x < maxTries; ++x) {
      checkInit();
      try {
       return employeeresourceBean.findByStore((CMSStore)store);
      } catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new com.zentelio.cr.appmgr.DowntimeException("Unable to establish connection to CMSEmployeeResourceServices");
  }

  public void submitEmployeeResource(EmployeeResource employeeResource) throws Exception {
    for (int x = 0; x < maxTries; ++x) {
      checkInit();
      try {
        employeeresourceBean.submitEmployeeResource((CMSEmployeeResource)employeeResource);
        return;
      } catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new com.zentelio.cr.appmgr.DowntimeException("Unable to establish connection to CMSEmployeeResourceServices");
  }

  private void checkInit() throws Exception{
    if (employeeresourceBean == null) {
      init();
    }
  }

  private void handleException(Exception ex) throws DowntimeException{
    // Only these two connection-loss exceptions are treated as retryable; anything else ends the
    // operation immediately.
    if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
      employeeresourceBean = null;
    } else {
      throw new com.zentelio.cr.appmgr.DowntimeException(ex.getMessage());
    }
  }
}
