package com.zentelio.cs.tax;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.tax.ejb.valueaddedtax.CMSValueAddedTaxSessionBeanHome;
import com.zentelio.cs.tax.ejb.valueaddedtax.ICMSValueAddedTaxEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * EJB client for value added tax. All three calls follow the same retry rules, driven by maxTries
 * from ejb.cfg and REMOTE_NAME from vat.cfg.
 */
public class CMSValueAddedTaxEJBServices extends CMSValueAddedTaxServices implements IRemoteServerClient{

  private ConfigMgr config  = null;
  private ICMSValueAddedTaxEJBServer valueaddedtaxBean = null;
  /**
   * Replaced by the ejb.cfg value during lookup. A value of 0 or less makes every call fail with
   * DowntimeException at once.
   */
  private int maxTries = 1;

  /**
   * Throws DowntimeException when the first lookup fails, so no instance exists without one
   * completed lookup.
   */
  public CMSValueAddedTaxEJBServices() throws DowntimeException {
    config = new ConfigMgr("vat.cfg");
    init();
  }

  /**
   * This method is used to do the EJB lookup
   * @throws DowntimeException if the lookup fails
   */
  private void init() throws DowntimeException {
    try {
	    lookup();
      System.out.println("CMSValueAddedTaxEJBServices Lookup: Complete");
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "init()", "Cannot establish connection to the EJB server.", "Make sure that the server is started and that the name of the server and bean are correct in the vat.cfg file." , 2, e);
      throw new DowntimeException(e.getMessage());
    }
  }

  /**
   * This method is used to do the EJB lookup
   * @throws Exception if the lookup fails
   */
  public void lookup() throws Exception {
    // maxTries is set before the naming lookup, so it changes even if the lookup fails.
    EJBMgr mgr = new EJBMgr("ejb.cfg");
     // Number of possible connect attempts
    maxTries = mgr.getMaxConnectAttempts();
    Properties env = mgr.getNamingEnvironment();
    InitialContext initial = new InitialContext(env);
    try {
    String remoteName = config.getString("REMOTE_NAME");
	  Object objref = initial.lookup(remoteName);
    CMSValueAddedTaxSessionBeanHome home = (CMSValueAddedTaxSessionBeanHome) PortableRemoteObject.narrow(objref, CMSValueAddedTaxSessionBeanHome.class);

    valueaddedtaxBean = home.create();
    } finally {
        initial.close();
    }
  }
  /**
   * This method is used to do a ping
   */
  public boolean isRemoteServerAvailable() {
     try {
       // A null bean or a non-ICMSComponent bean reaches the catch and reports unavailable.
       return ((ICMSComponent)valueaddedtaxBean).isAvailable();
     } catch (Exception ex) {
       return false;
     }
  }

  /**
   * Used to access ejb server method of CMSValueAddedTaxServices
   * @param txn CompositePOSTransaction
   * @param fromStore Store that completed the ejb transaction
   * @param toStore Store where the transaction is processed
   * @param processDate Date
   * @throws Exception
   * @return ValueAddedTax
   */
  public ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {

    int x = 0;
    while (x < maxTries) {
      // Reconnects when the previous try cleared the bean. A lookup failure escapes the loop
      // immediately.
      checkInit();
      try {
        // Wrong transaction or store types fail the cast inside the try and become
        // DowntimeException.
        return valueaddedtaxBean.getValueAddedTaxForCredit((CMSCompositePOSTransaction) txn, (CMSStore) fromStore, (CMSStore) toStore, processDate);
      }
      catch (Exception ex) {
        handleException(ex);
      }
      x++;
    }
    throw new DowntimeException("Unable to establish connection to CMSValueAddedTaxServices");
  }

  /**
   * Used to access ejb server method of CMSValueAddedTaxServices
   * @param txn CompositePOSTransaction
   * @param fromStore Store that completed the ejb transaction
   * @param toStore Store where the transaction is processed
   * @param processDate Date
   * @throws Exception
   * @return ValueAddedTax
   */
  public ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {

    int x = 0;
    while (x < maxTries) {
      checkInit();
      try {
        return valueaddedtaxBean.getValueAddedTaxForCash((CMSCompositePOSTransaction) txn, (CMSStore) fromStore, (CMSStore) toStore, processDate);
      }
      catch (Exception ex) {
        handleException(ex);
      }
      x++;
    }
    throw new DowntimeException("Unable to establish connection to CMSValueAddedTaxServices");
  }

  /**
   * Used to access ejb server method of CMSValueAddedTaxServices
   * @param txn CompositePOSTransaction
   * @param fromStore Store that completed the ejb transaction
   * @param toStore Store where the transaction is processed
   * @param processDate Date
   * @throws Exception
   * @return ValueAddedTax that was caused from the original purchase
   */
  public ValueAddedTax getOriginalValueAddedTax(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {

    int x = 0;
    while (x < maxTries) {
      checkInit();
      try {
        return valueaddedtaxBean.getOriginalValueAddedTax((CMSCompositePOSTransaction) txn, (CMSStore) fromStore, (CMSStore) toStore, processDate);
      }
      catch (Exception ex) {
        handleException(ex);
      }
      x++;
    }
    throw new DowntimeException("Unable to establish connection to CMSValueAddedTaxServices");
  }

  /**
   * If the valueaddedtaxBean is null, then call init()
   * @throws Exception
   */
  private void checkInit() throws Exception {
    if (valueaddedtaxBean == null) {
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
      // Only connection loss and a stale remote object allow another try. Other errors stop the
      // loop.
      valueaddedtaxBean = null;
    }
    else {
      throw new DowntimeException(ex.getMessage());
    }
  }

}
