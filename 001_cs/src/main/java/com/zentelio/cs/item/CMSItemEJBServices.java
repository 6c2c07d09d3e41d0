/*
 * Forwards item lookups and price updates to a remote session bean found through JNDI, and retries
 * after a lost connection. The constructor loads item.cfg and runs init, which calls lookup to get
 * the bean home, create the bean and read the attempt limit from ejb.cfg. Each public method loops
 * up to maxTries times. In each pass, checkInit looks the bean up again if itemBean is null, and
 * the call then goes to the bean. After a connection loss, handleException clears itemBean so the
 * next pass reconnects; any other error ends the call at once with a DowntimeException, as does
 * running out of attempts.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.item.ejb.item.CMSItemSessionBeanHome;
import com.zentelio.cs.item.ejb.item.ICMSItemEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
*
* <p>Title: CMSItemEJBServices</p>
*
* <p>Description: CMSItemEJBServices is responsible for interacting with the
* Item Server EJB Bean.</p>
*/
public class CMSItemEJBServices extends CMSItemServices implements IRemoteServerClient {
  /**
   * Holds item.cfg, read once in the constructor; lookup takes the bean's JNDI name from its
   * REMOTE_NAME key.
   */
  private ConfigMgr config = null;
  /**
   * Current bean proxy shared by all calls; null means the next checkInit must look it up again.
   */
  private ICMSItemEJBServer itemBean = null;
  /**
   * Starts at 1 and is replaced by the ejb.cfg value on every lookup; a value of zero or less
   * makes every service method throw DowntimeException without calling the bean.
   */
  private int maxTries = 1;
  public CMSItemEJBServices() throws DowntimeException {
    config = new ConfigMgr("item.cfg");
    init();
  }
  /**
   * Any lookup failure is logged and rethrown as DowntimeException with the original message. As a
   * result, a failed reconnect inside a service loop ends that call without using its remaining
   * attempts.
   */
  private void init() throws DowntimeException {
    try {
      lookup();
      System.out.println("CMSItemEJBServices Lookup: Complete");
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the item.cfg file.", 2, e);
      throw new DowntimeException(e.getMessage());
    }
  }
  /**
   * The naming context is closed in the finally block whether the name lookup and bean creation
   * succeed or fail; itemBean is assigned only when create returns.
   */
  public void lookup() throws Exception {
    EJBMgr mgr = new EJBMgr("ejb.cfg");
    maxTries = mgr.getMaxConnectAttempts();
    Properties environment = mgr.getNamingEnvironment();
    InitialContext jndiContext = new InitialContext(environment);
    try {
    String ejbName = config.getString("REMOTE_NAME");
    Object ref = jndiContext.lookup(ejbName);
    CMSItemSessionBeanHome home = (CMSItemSessionBeanHome) PortableRemoteObject.narrow(ref, CMSItemSessionBeanHome.class);
    itemBean = home.create();
    } finally {
      jndiContext.close();
    }
  }
  /**
   * Any failure, including a null itemBean or a bean that is not an ICMSComponent, is reported as
   * false rather than thrown.
   */
  public boolean isRemoteServerAvailable() {
    try {
      return ((ICMSComponent) itemBean).isAvailable();
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * For example, with maxTries 3: a ConnectException on the first try clears the bean, and the
   * second pass looks it up again and returns its result. Three lost connections in a row end in
   * the DowntimeException below.
   */
  public Item findById(String id) throws Exception {
      for(int x = 0 ; x < maxTries ; x++) {
         checkInit();
         try {
            return itemBean.findById(id);
         } catch (Exception ex) {
            handleException(ex);
         }
      }
    throw new DowntimeException("Unable to establish connection to CMSItemServices");
  }
  
  public String[] findIDListByDescription(String description) throws Exception {
      for(int x = 0 ; x < maxTries ; x++) {
         checkInit();
         try {
            return itemBean.findIDListByDescription(description);
         } catch (Exception ex) {
            handleException(ex);
         }
      }
    throw new DowntimeException("Unable to establish connection to CMSItemServices");
  }
  
  public Item[] findAllItems() throws Exception {
      for(int x = 0 ; x < maxTries ; x++) {
         checkInit();
         try {
            return itemBean.findAllItems();
         } catch (Exception ex) {
            handleException(ex);
         }
      }
    throw new DowntimeException("Unable to establish connection to CMSItemServices");
  }
  
  public Item[] findAllItemsForStore(Store store) throws Exception {
      for(int x = 0 ; x < maxTries ; x++) {
         checkInit();
         try {
            return itemBean.findAllItemsForStore(store);
         } catch (Exception ex) {
            handleException(ex);
         }
      }
    throw new DowntimeException("Unable to establish connection to CMSItemServices");
  }
  
  public boolean updateItemPrice(String itemId, ArmCurrency amount) throws Exception {
    for(int x = 0 ; x < maxTries ; x++) {
       checkInit();
       try{
         return itemBean.updateItemPrice(itemId, amount);  
       } catch (Exception ex) {
         handleException(ex);
       }
    }
    throw new DowntimeException("Unable to establish connection to CMSItemServices");
  }
  
  private void checkInit() throws Exception {
    if(itemBean == null) init();
  }
  
  /**
   * Only ConnectException and NoSuchObjectException count as retryable; anything else is wrapped
   * in a DowntimeException carrying the original message.
   */
  private void handleException(Exception ex) throws DowntimeException {
    if ((ex instanceof ConnectException) ||
        (ex instanceof NoSuchObjectException)) {
      // Connection lost: drop the bean so the next attempt looks it up again.
      itemBean = null;
    } else {
      throw new DowntimeException(ex.getMessage());
    }
  }

}
