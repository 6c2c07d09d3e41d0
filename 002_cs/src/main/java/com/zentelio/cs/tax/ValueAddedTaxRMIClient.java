/*
 * Forwards cash, credit and original value-added tax queries to a remote IValueAddedTaxRMIServer,
 * passing the general transaction and store types straight through. Construction loads vat.cfg,
 * installs an RMI security manager when none is set, and does the first lookup, throwing
 * DowntimeException if the server cannot be found. Each query reuses the cached stub and drops it
 * on ConnectException so the next pass looks it up again. It gives up after maxTries passes, a
 * count that each lookup refreshes from network.cfg.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;
import java.util.Date;

public class ValueAddedTaxRMIClient extends CMSValueAddedTaxServices implements IRemoteServerClient {

  private ConfigMgr config = null;
  private IValueAddedTaxRMIServer valueaddedtaxServer = null;
  /**
   * A retry count of zero or less from network.cfg means the query loops never run, so each query
   * throws at once.
   */
  private int maxTries = 1;
	
  public ValueAddedTaxRMIClient() throws DowntimeException {
	config = new ConfigMgr("vat.cfg");
    if (System.getSecurityManager() == null) {
      System.setSecurityManager(new RMISecurityManager());
    }

    // Runs before any query, so a constructed client starts with a resolved stub.
    init();
  }

  private void init() throws DowntimeException {
    try {
      lookup();
      System.out.println("ValueAddedTaxRMIClient Lookup: Complete");
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to RMI server.",
                         "Make sure that the server is registered on the remote server and that " +
                         "the name of the remote server and remote service are correct in the vat.cfg file.",
                         2, e);
      throw new DowntimeException(e.getMessage());
    }
  }

  public void lookup() throws Exception {
	NetworkMgr mgr = new NetworkMgr("network.cfg");
	maxTries = mgr.getRetryAttempts();
    String connect = mgr.getRMIMasterNode() +
			config.getString("REMOTE_NAME") +
			mgr.getQuery();
	// Replacing the stub here is what lets the retry loops recover after they null it.
	valueaddedtaxServer = (IValueAddedTaxRMIServer)NamingService.lookup(connect);
  }

  public boolean isRemoteServerAvailable() {
    try {
      // Exceptions here, including a call on a null stub, become false.
      return ((ICMSComponent)valueaddedtaxServer).isAvailable();
    } catch (Exception ex) {
      return false;
    }
  }

  
  /**
   * Example with maxTries 2: a ConnectException nulls the stub and sets x to 1, and the next pass
   * looks it up again. A second ConnectException then ends the loop with DowntimeException. A
   * lookup failure inside init escapes at once without counting as a try.
   */
  public ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {
	  int x = 0;
	  while (x < maxTries) {
	    if (valueaddedtaxServer == null) {
	      init();
	    }
	    try {
	      return valueaddedtaxServer.getValueAddedTaxForCredit(txn,  fromStore,  toStore, processDate);
	    } catch (ConnectException ce) {
	      valueaddedtaxServer = null;
	      x++;
	    } catch (Exception ex) {
	      // Non-connection failures, such as an error raised by the server, are wrapped at once
	      // and never retried.
	      throw new DowntimeException(ex.getMessage());
	    }
	  }
	  throw new DowntimeException("Unable to establish connection to " + "CMSValueAddedTaxServices");
}
  
  public ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {
	  int x = 0;
	  while (x < maxTries) {
	    if (valueaddedtaxServer == null) {
	      init();
	    }
	    try {
	      return valueaddedtaxServer.getValueAddedTaxForCash(txn,  fromStore,  toStore, processDate);
	    } catch (ConnectException ce) {
	      valueaddedtaxServer = null;
	      x++;
	    } catch (Exception ex) {
	      throw new DowntimeException(ex.getMessage());
	    }
	  }
	  throw new DowntimeException("Unable to establish connection to " + "CMSValueAddedTaxServices");
}
  
  public ValueAddedTax getOriginalValueAddedTax(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {
	  int x = 0;
	  while (x < maxTries) {
	    if (valueaddedtaxServer == null) {
	      init();
	    }
	    try {
	      return valueaddedtaxServer.getOriginalValueAddedTax(txn,  fromStore,  toStore, processDate);
	    } catch (ConnectException ce) {
	      valueaddedtaxServer = null;
	      x++;
	    } catch (Exception ex) {
	      throw new DowntimeException(ex.getMessage());
	    }
	  }
	  throw new DowntimeException("Unable to establish connection to " + "CMSValueAddedTaxServices");
}
}
