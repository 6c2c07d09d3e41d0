/*
 * Sends customer operations to a remote session bean found through JNDI and retries when the
 * connection drops. The constructor reads customer.cfg and calls init, which runs lookup to create
 * the bean from the EJB_NAME entry and the naming settings in ejb.cfg. Each public operation loops
 * up to maxTries times. On each pass, checkInit reconnects if the bean is null. handleException
 * clears the bean on ConnectException or NoSuchObjectException so the next pass reconnects, and
 * turns any other exception into a DowntimeException at once.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cs.customer.ejb.customer.CMSCustomerSessionBeanHome;
import com.zentelio.cs.customer.ejb.customer.ICMSCustomerEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSCustomerEJBServices
    extends CMSCustomerServices
    implements IRemoteServerClient
{
  private ConfigMgr config = null;
  /**
   * Remote bean stub; null means it was never connected or was dropped after a connection error,
   * and checkInit rebuilds it on the next call.
   */
  private ICMSCustomerEJBServer customerBean = null;
  /**
   * Attempts per operation; if ejb.cfg yields zero or less, every operation throws
   * DowntimeException without calling the bean.
   */
  private int maxTries = 1;

  public CMSCustomerEJBServices()
      throws DowntimeException {
    this.config = new ConfigMgr("customer.cfg");
    init();
  }

  /**
   * Any lookup failure is logged with a hint to check customer.cfg, then rethrown as
   * DowntimeException carrying only the original message.
   */
  private void init()
      throws DowntimeException {
    try {
      lookup();
      System.out.println("CMSCustomerEJBServices Lookup: Complete");
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "init()",
          "Cannot establish connection to the EJB server.",
          "Make sure that the server is started and that the name of the server and bean are correct in the customer.cfg file.",
          2, e);

      throw new DowntimeException(e.getMessage());
    }
  }

  public void lookup()
      throws Exception {
    EJBMgr mgr = new EJBMgr("ejb.cfg");
    // Set before any JNDI step, so maxTries takes the ejb.cfg value even when the lookup below
    // fails.
    this.maxTries = mgr.getMaxConnectAttempts();

    Properties environment = mgr.getNamingEnvironment();
    InitialContext jndiContext = new InitialContext(environment);
    try {

    String ejbName = this.config.getString("EJB_NAME");

    Object ref = jndiContext.lookup(ejbName);
    // narrow is used because a remote reference from JNDI may not be castable directly to the home
    // interface over RMI-IIOP.
    CMSCustomerSessionBeanHome home =
        (CMSCustomerSessionBeanHome)PortableRemoteObject.narrow(ref, CMSCustomerSessionBeanHome.class);

    this.customerBean = home.create();
    } finally {
      // Closing in finally releases the naming context whether lookup, narrow or create succeeded
      // or threw.
      jndiContext.close();
    }
  }

  /**
   * Any exception gives false, including a null bean (NullPointerException) or a bean that does
   * not implement ICMSComponent (ClassCastException).
   */
  public boolean isRemoteServerAvailable() {
    try {
      return ((ICMSComponent)this.customerBean).isAvailable();
    }
    catch (Exception ex) {
    }
    return false;
  }

  /**
   * With maxTries 2: the first call throws ConnectException, the bean is nulled, the second pass
   * reconnects and retries; if that also drops, the loop ends with DowntimeException. Passing a
   * Customer that is not a CMSCustomer fails the cast, which handleException turns into
   * DowntimeException.
   */
  public boolean merge(Customer customer1, Customer customer2)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.merge((CMSCustomer)customer1, (CMSCustomer)customer2);
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    // Reached only after the loop finishes without returning, that is, every attempt lost the
    // connection or no attempt was made.
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public Customer findById(String customerId)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.findById(customerId);
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public void submit(Customer customer)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        // The return inside the try stops the loop after one successful submit, so the customer is
        // not submitted again on later passes.
        this.customerBean.submit((CMSCustomer)customer); return;
      } catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public Customer[] findByPhone(String phoneNumber)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.findByPhone(phoneNumber);
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public Customer[] findByTelephone(Telephone aTelephone)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.findByTelephone(aTelephone);
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public Customer[] findByLastNameZipCode(String lastName, String zip)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.findByLastNameZipCode(lastName, zip);
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public Customer[] findByLastNameFirstName(String lastName, String firstName)
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.findByLastNameFirstName(lastName, firstName);
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  public Customer getDefaultCustomer()
      throws Exception
  {
    for (int x = 0; x < this.maxTries; x++) {
      checkInit();
      try {
        return this.customerBean.getDefaultCustomer();
      }
      catch (Exception ex) {
        handleException(ex);
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSCustomerServices");
  }

  /**
   * Because this runs outside the try, a failed reconnect throws DowntimeException straight out of
   * the caller's loop without using the remaining attempts.
   */
  private void checkInit()
      throws Exception
  {
    if (this.customerBean == null)
      init();
  }

  private void handleException(Exception ex)
      throws DowntimeException
  {
    // Only these two RMI exceptions count as a lost connection worth retrying; any other,
    // including an error raised by the bean itself, ends the operation.
    if ((ex instanceof ConnectException) || (ex instanceof NoSuchObjectException)) {
      this.customerBean = null;
    }
    else
      throw new DowntimeException(ex.getMessage());
  }
}
