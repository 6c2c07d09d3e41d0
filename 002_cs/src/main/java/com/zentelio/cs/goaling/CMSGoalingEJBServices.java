/*
 * Goaling services backed by a remote EJB session bean: the constructor reads goal.cfg and looks
 * up the bean home through the naming environment from ejb.cfg, then creates the bean.
 * getStoreGoal and submit loop up to maxTries times, calling checkInit first so that a bean
 * reference cleared by handleException after a connection failure is looked up again. Any other
 * failure becomes a DowntimeException at once, and using up every try also ends in
 * DowntimeException.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.ejb.goaling.CMSGoalingSessionBeanHome;
import com.zentelio.cs.goaling.ejb.goaling.ICMSGoalingEJBServer;
import com.zentelio.cs.store.CMSStore;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Title:        CMSGoalingEJBServices
 * Description:  CMSGoalingServices Concrete class for EJB server based instance
 */


public class CMSGoalingEJBServices extends CMSGoalingServices implements IRemoteServerClient
{

  /**
   * Holds goal.cfg; every lookup reads REMOTE_NAME from it, so it must be set before init runs.
   */
  private ConfigMgr config = null;

  /**
   * Null means no usable bean; checkInit looks it up again before the next try.
   */
  private ICMSGoalingEJBServer goalingBean = null;

  //Hook for connection retry count
  private int maxTries = 1;


  /**
   * Constructor
   */
   public CMSGoalingEJBServices() throws DowntimeException {

     // The configuration is loaded first because init calls lookup, which reads it.
     config = new ConfigMgr("goal.cfg");
     init();
   }

   private void init() throws DowntimeException {
     try {
       lookup();
        System.out.println("CMSGoalingEJBServices Lookup: Complete");
     } catch (Exception e) {
	   // The failure is logged with its cause and then rethrown as DowntimeException carrying only
	   // the message.
	   LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the goal.cfg file.", 2, e);
           throw new DowntimeException(e.getMessage());
     }

   }

   public void lookup() throws Exception
   {
	  // ejb.cfg is read again on each lookup, so a changed retry count takes effect after a
	  // reconnect.
	  EJBMgr ejbMgr = new EJBMgr("ejb.cfg");

	  maxTries = ejbMgr.getMaxConnectAttempts();

      Properties env = ejbMgr.getNamingEnvironment();
      InitialContext initial =  new InitialContext(env);
      try {
	 String remote_name = config.getString("REMOTE_NAME");
	 Object objref = initial.lookup(remote_name);
	 // narrow is used instead of a plain cast so that references returned over RMI-IIOP are
	 // converted to the home interface.
	 CMSGoalingSessionBeanHome home = (CMSGoalingSessionBeanHome) PortableRemoteObject.narrow(objref,
        CMSGoalingSessionBeanHome.class);
         // goalingBean is only replaced once create succeeds, so a failed lookup leaves it as it
         // was.
         goalingBean = home.create();
      } finally {
          // The naming context is closed even when the lookup or create throws.
          initial.close();
      }

    }

    public boolean isRemoteServerAvailable() {
       try {
           // Any failure, including a null bean or a bean that does not implement ICMSComponent,
           // is reported as unavailable instead of thrown.
           return ((ICMSComponent)goalingBean).isAvailable();
       }
       catch (Exception ex) {
           return false;
       }
    }

	/**
	 * getStoreGoal
	 *
	 * @param aStore Store
	 * @param theOperator Employee
	 * @return StoreGoal
	 */
	public StoreGoal getStoreGoal(Store aStore, Employee theOperator) throws Exception
	{
	 // With maxTries 2: a ConnectException on the first try clears the bean, the second try looks
	 // it up again and retries; if that also fails, the loop ends and DowntimeException is thrown.
	 // With maxTries 0 no call is made.
	 for(int x=0; x < maxTries; x++)
      {
        checkInit();

        try {
          // The casts require the CMS subclasses; a ClassCastException goes to handleException and
          // becomes DowntimeException without a retry.
          return goalingBean.getStoreGoal((CMSStore)aStore, (CMSEmployee)theOperator);
        }
       catch (Exception ex)  {
           handleException(ex);
        }
      }

	throw new DowntimeException("Unable to establish connection to CMSGoalingServices");
	}

    /**
     * submit
     * @param storeGoal  StoreGoal
     * @return boolean
     * @throws Exception
     */
    public boolean submit(StoreGoal storeGoal) throws Exception {
      for(int x=0; x < maxTries; x++)
      {
        checkInit();
        try {
          // The goal must be a CMSStoreGoal; otherwise the cast fails and, as above, ends in
          // DowntimeException.
          return goalingBean.submit((CMSStoreGoal)storeGoal);
        }
        catch (Exception ex)  {
          handleException(ex);
        }
      }
     throw new DowntimeException("Unable to establish connection to CMSGoalingServices");
   }

   private void checkInit() throws Exception
   {
		// Reconnects lazily; init throws DowntimeException if the lookup fails, which escapes the
		// retry loop.
		if(goalingBean == null)
			init();
   }

  /**
   * Only ConnectException and NoSuchObjectException count as retryable, since they indicate a lost
   * connection or a stale remote object.
   */
  private void handleException(Exception ex) throws DowntimeException
  {
    //set the object to null for failover - this will allow a retry logic
    if(ex instanceof ConnectException || ex instanceof NoSuchObjectException)
      goalingBean = null;
    else
      throw new DowntimeException(ex.getMessage());
  }

}
