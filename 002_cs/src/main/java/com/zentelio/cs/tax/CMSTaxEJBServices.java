package com.zentelio.cs.tax;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.tax.ejb.tax.CMSTaxSessionBeanHome;
import com.zentelio.cs.tax.ejb.tax.ICMSTaxEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Title:        CMSTaxEJBServices
 * Description:
 * Used to access ejb server method of CMSTaxServices
 * Same as RMI except via EJB
 */
public class CMSTaxEJBServices extends CMSTaxServices implements IRemoteServerClient {

  private ConfigMgr config  = null;
  private ICMSTaxEJBServer taxBean = null;
  /**
   * Starts at 1 and is replaced by the ejb.cfg value during lookup. A value of 0 or less makes
   * every call fail with DowntimeException without contacting the server.
   */
  private int maxTries = 1;

  /**
   * Throws DowntimeException when the first lookup fails, so a constructed instance has always
   * completed one lookup.
   */
  public CMSTaxEJBServices() throws DowntimeException {
    config = new ConfigMgr("tax.cfg");
    init();
  }

  /**
   * This method is used to do the EJB lookup
   * @throws DowntimeException if the lookup fails
   */
  private void init() throws DowntimeException {
    try {
	    lookup();
      System.out.println("CMSTaxEJBServices Lookup: Complete");
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the tax.cfg file." , 2, e);
      throw new DowntimeException(e.getMessage());
    }
  }

  /**
   * This method is used to do the EJB lookup
   * @throws Exception if the lookup fails
   */
  public void lookup() throws Exception {
    // maxTries is updated before the naming lookup, so it takes effect even when the lookup below
    // fails.
    EJBMgr mgr = new EJBMgr("ejb.cfg");
     // Number of possible connect attempts
    maxTries = mgr.getMaxConnectAttempts();
    Properties env = mgr.getNamingEnvironment();
    InitialContext initial = new InitialContext(env);
    try {
    String remoteName = config.getString("REMOTE_NAME");
	  Object objref = initial.lookup(remoteName);
    CMSTaxSessionBeanHome home = (CMSTaxSessionBeanHome) PortableRemoteObject.narrow(objref, CMSTaxSessionBeanHome.class);

    taxBean = home.create();
    } finally {
        initial.close();
    }
  }
  /**
   * This method is used to do a ping
   */
  public boolean isRemoteServerAvailable() {
     try {
       // A null bean, or one that is not an ICMSComponent, lands in the catch and reports
       // unavailable.
       return ((ICMSComponent)taxBean).isAvailable();
     } catch (Exception ex) {
       return false;
     }
  }


  /**
   * Used to access ejb server method of CMSTaxServices 
   * @param aTxn CompositePOSTransaction
   * @param srcStore Store where the ejb transaction is completed
   * @param destStore Store where the transaction is processed
   * @param aTaxDate Date
   * @throws Exception
   * @return SaleTax
   */
  public SaleTax getTaxAmounts(CompositePOSTransaction aTxn, Store srcStore, Store destStore, Date aTaxDate) throws Exception {

    int x = 0;
    while (x < maxTries) {
      // Redoes the lookup when a connection error cleared the bean. A failed lookup throws
      // DowntimeException out of the loop without using the remaining tries.
      checkInit();
      try {
        // Non-CMS transaction or store types fail the cast inside the try and end up as
        // DowntimeException.
        return taxBean.getTaxAmounts((CMSCompositePOSTransaction) aTxn, (CMSStore) srcStore, (CMSStore) destStore, aTaxDate);
      }
      catch (Exception ex) {
        handleException(ex);
      }
      x++;
    }
    throw new DowntimeException("Unable to establish connection to CMSTaxServices");
  }

  /**
   * If the taxBean is null, then call init()
   * @throws Exception
   */
  private void checkInit() throws Exception {
    if (taxBean == null) {
      init();
    }
  }

  /**
   * Handles when an error occurs
   * @param ex Exception
   */
  private void handleException(Exception ex) throws DowntimeException {
    // check for ConnectExceptions
    if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
      // Only these two errors clear the bean so the next try does a fresh lookup. All others end
      // the retries.
      taxBean = null;
    }
    else {
      throw new DowntimeException(ex.getMessage());
    }
  }

}
