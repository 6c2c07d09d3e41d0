/*
 * Client-side readings service that reaches a remote session bean through JNDI and forwards each
 * readings query to it. The constructor loads readings.cfg and immediately looks up the bean,
 * throwing DowntimeException if that fails. Every query follows the same retry pattern. It
 * reconnects if the bean reference has been cleared, then calls the bean. On a connection-type
 * failure it clears the reference and tries again, up to the attempt count read from ejb.cfg. Any
 * other failure becomes a DowntimeException at once.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.readings.Commissions;
import com.zentelio.cr.readings.EmployeeSales;
import com.zentelio.cr.readings.MerchandiseSales;
import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.readings.ejb.readings.CMSReadingsSessionBeanHome;
import com.zentelio.cs.readings.ejb.readings.ICMSReadingsEJBServer;
import com.zentelio.cs.store.CMSStore;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSReadingsEJBServices extends CMSReadingsServices implements IRemoteServerClient {
	
    private ConfigMgr config = null;
    
    /**
     * Remote bean reference. Null means not connected, and checkInit reconnects before the next
     * call.
     */
    private ICMSReadingsEJBServer readingsBean = null;
    /**
     * Number of attempts per query. It stays 1 until lookup reads it from ejb.cfg, and it is set
     * even when the JNDI lookup that follows fails. At 0 or below, each query throws
     * DowntimeException without calling the bean.
     */
    private int maxTries = 1;

    public CMSReadingsEJBServices() throws DowntimeException {
    	
        config = new ConfigMgr("readings.cfg");
        init();
    }

    private void init() throws DowntimeException {
      try {
        lookup();
        System.out.println("CMSReadingsEJBServices Lookup: Complete");
      }
      catch (Exception e) {
      	
        // The cause is logged here, because the DowntimeException thrown next carries only its
        // message.
        LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the readings.cfg file.", 2, e);
        throw new DowntimeException(e.getMessage());
      }
    }

  /**
   * Looks up the name configured under REMOTE_NAME, narrows it to the home interface and creates a
   * new bean. The naming context is closed whether or not these steps succeed.
   */
  public void lookup() throws Exception {
  	
    EJBMgr mgr = new EJBMgr("ejb.cfg");
    maxTries = mgr.getMaxConnectAttempts();
    Properties environment = mgr.getNamingEnvironment();

    InitialContext jndiContext = new InitialContext(environment);
    try {
    String ejbName = config.getString("REMOTE_NAME");

    Object ref = jndiContext.lookup(ejbName);

    CMSReadingsSessionBeanHome home = (CMSReadingsSessionBeanHome)PortableRemoteObject.narrow(ref, CMSReadingsSessionBeanHome.class);
    readingsBean = home.create();
    } finally {
        jndiContext.close();
    }

  }

  /**
   * Any failure, including a cleared bean reference, reports the server as unavailable instead of
   * throwing.
   */
  public boolean isRemoteServerAvailable() {
  	
    try {
      return ((ICMSComponent)readingsBean).isAvailable();
    }
    catch (Exception ex) {
    	
      return false;
    }
  }

  @Override
  public EmployeeSales[] getSales(Store aStore, Employee anEmployee) throws Exception {
  	
    // Worked case: with maxTries 3, two ConnectExceptions followed by a success return the third
    // result. A third ConnectException ends the loop with DowntimeException. A failed reconnect in
    // checkInit happens outside the try, so it leaves the method at once.
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        // A store or employee that is not the CMS subtype fails its cast inside the try. That
        // failure surfaces as DowntimeException, not as a retry.
        return readingsBean.getSales((CMSStore)aStore, (CMSEmployee)anEmployee);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  /**
   * Uses the same retry loop as getSales(Store, Employee) and passes the date through to the bean.
   */
  @Override
  public EmployeeSales[] getSales(Store aStore, Employee anEmployee, Date asOfDate) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.getSales((CMSStore)aStore, (CMSEmployee)anEmployee, asOfDate);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  @Override
  public MerchandiseSales[] getSales(Store aStore) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.getSales((CMSStore)aStore);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  @Override
  public MerchandiseSales[] getSales(Store aStore, Date asOfDate) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.getSales((CMSStore)aStore, asOfDate);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  @Override
  public Employee[] findEmployeesForReadings(Store aStore, Date aDate) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.findEmployeesForReadings((CMSStore)aStore, aDate);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  @Override
  public Commissions[] getCommissions(Employee anEmployee) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.getCommissions((CMSEmployee)anEmployee);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  @Override
  public TrialBalance getTrialBalance(Store aStore, Date processDate) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.getTrialBalance((CMSStore)aStore, processDate);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  @Override
  public TrialBalance getOperatorTrialBalance(Store aStore, Date processDate, Employee oper) throws Exception {
  	
    int x = 0;
    while (x < maxTries) {
    	
      checkInit();
      try {
        return readingsBean.getOperatorTrialBalance((CMSStore)aStore, processDate, (CMSEmployee)oper);
      }
      catch (Exception ex) {
      	
      	handleException(ex);
        x++;
      }

    }
    throw new DowntimeException("Unable to establish connection to CMSReadingsServices");
  }

  private void checkInit() throws Exception {
  	
    if (readingsBean == null) {
    	
      init();
    }
  }

  /**
   * Only ConnectException and NoSuchObjectException count as lost connections worth retrying. They
   * clear the bean so that the next attempt looks it up again.
   */
  private void handleException(Exception ex) throws DowntimeException {
  	
    if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
    	
      readingsBean = null;
    }
    else {
    	
      throw new DowntimeException(ex.getMessage());
    }
  }
}
