/*
 * Forwards each transfer operation to a remote session bean, which it gets through JNDI using
 * settings from ejb.cfg and the bean name from transfer.cfg. The constructor looks the bean up at
 * once and turns any failure into a DowntimeException. Each of the submit, find and id methods
 * runs the same retry loop. checkInit repeats the lookup when the bean reference is null, and then
 * the call is made. After a failure, handleException either clears the reference so the next pass
 * looks the bean up again, or ends the call with a DowntimeException. Once every attempt is used,
 * the method throws DowntimeException.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.transfer.ejb.transfer.CMSTransferSessionBeanHome;
import com.zentelio.cs.transfer.ejb.transfer.ICMSTransferEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSTransferEJBServices extends CMSTransferServices implements IRemoteServerClient {

  private ConfigMgr config = null;
  /**
   * Remote bean reference; null means the next operation must look the bean up again, which
   * handleException arranges after connection failures.
   */
  private ICMSTransferEJBServer transferBean = null;
  /**
   * Attempts per operation. It starts at 1 and is replaced by the ejb.cfg value on each lookup,
   * even when the JNDI steps after that fail. A value of 0 makes every operation throw
   * DowntimeException without calling the bean.
   */
  private int maxTries = 1;

  public CMSTransferEJBServices() throws DowntimeException {
    // Must be assigned before init, because lookup reads the bean name REMOTE_NAME from this
    // configuration.
    config = new ConfigMgr("transfer.cfg");
    init();
  }

  private void init() throws DowntimeException {
    try {
      lookup();
      System.out.println("CMSTransferEJBServices Lookup: Complete");
     } catch(Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(),
                                            "init()",
                                            "Cannot establish connection to the EJB server.",
                                            "Make sure that the server is started and that the name of the server and bean are correct in the transfer.cfg file.",
                                            2, e);
        // Only the message of the original exception survives; callers see just a
        // DowntimeException.
        throw new DowntimeException(e.getMessage());
    }
  }

  public void lookup() throws Exception {
    // get the values from the cfg file
    EJBMgr mgr = new EJBMgr("ejb.cfg");
    this.maxTries = mgr.getMaxConnectAttempts();

     Properties environment = mgr.getNamingEnvironment();

    // create the InitialContext
    InitialContext jndiContext = new InitialContext(environment);
    // The finally block closes the naming context whether the lookup, the narrowing and create
    // succeed or fail.
    try {

    // get a reference to the bean
    String ejbName = config.getString("REMOTE_NAME");
    Object ref = jndiContext.lookup(ejbName);

    // get a reference from this to the Bean's Home interface
    CMSTransferSessionBeanHome home = (CMSTransferSessionBeanHome)PortableRemoteObject.narrow(ref, CMSTransferSessionBeanHome.class);

    // create a Remote interface
    transferBean = home.create();
    } finally {
      jndiContext.close();
    }
  }

  public boolean isRemoteServerAvailable() {
	 try {
    // Any exception, including one from a null bean or from a bean that is not an ICMSComponent,
    // yields false instead of propagating.
    return ((ICMSComponent)transferBean).isAvailable();
	 }catch (Exception ex) {
	}
	return false;
  }

  public boolean submit(Transfer transfer) throws Exception
  {
    // Example with maxTries 3: a ConnectException on the first call nulls the bean and sets x to
    // 1. On the second pass checkInit looks the bean up again, and a successful call returns its
    // result. Any other exception type ends the loop at once through handleException.
    int x = 0;
    while (x < this.maxTries)
    {
      // checkInit sits outside the try, so a failed re-lookup escapes as DowntimeException and
      // does not use up another attempt.
      checkInit();
      try
      {
        return this.transferBean.submit(transfer);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    // Reached only after maxTries connection-type failures in a row.
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  /**
   * Same loop as submit; whatever the bean returns is passed back unchanged.
   */
  public TransferOut findTransferOutById(String transferId) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findTransferOutById(transferId);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferIn findTransferInById(String transferId) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findTransferInById(transferId);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findByFromStoreIdAndDate(storeId, beginDate, endDate);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findByToStoreIdAndDate(storeId, beginDate, endDate);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferOut[] findPendingByFromStoreId(String storeId) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findPendingByFromStoreId(storeId);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferOut[] findPendingByToStoreId(String storeId) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findPendingByToStoreId(storeId);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findPendingByFromStoreIdAndDate(storeId, beginDate, endDate);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.findPendingByToStoreIdAndDate(storeId, beginDate, endDate);
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  public String getNextTransferId() throws Exception
  {
    int x = 0;
    while (x < this.maxTries)
    {
      checkInit();
      try
      {
        return this.transferBean.getNextTransferId();
      }
      catch (Exception ex)
      {
        this.handleException(ex);
        ++x;
      }
    }
    throw new DowntimeException("Unable to establish connection to CMSTransferServices");
  }

  /**
   * Only a null reference triggers a lookup; a stale non-null reference is found out only when a
   * call on it fails.
   */
  private void checkInit() throws Exception
  {
    if (this.transferBean == null)
    {
      this.init();
    }
  }

  private void handleException(Exception ex) throws DowntimeException
  {
    // Only these two RMI exceptions count as a lost connection worth retrying. Everything else
    // becomes a DowntimeException that carries just the message.
    if (ex instanceof ConnectException || ex instanceof NoSuchObjectException)
    {
      // We set it to null so that we can reinitialize on the next attempt.
      this.transferBean = null;
    }
    else
    {
      throw new DowntimeException(ex.getMessage());
    }
  }
}
