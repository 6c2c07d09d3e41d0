/*
 * Obtains value-added tax results for cash, credit and original amounts by forwarding each request
 * to a remote server found through an RMI naming lookup. The constructor reads vat.cfg, installs
 * an RMI security manager if none is set, and does the first lookup through init, so a failed
 * lookup makes construction throw DowntimeException. The three tax methods share one retry pattern
 * over the cached stub. A ConnectException discards the stub so the next pass looks it up again,
 * and maxTries, refreshed from network.cfg on each lookup, bounds the passes.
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
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;
import java.util.Date;

public class CMSValueAddedTaxRMIClient extends CMSValueAddedTaxServices implements IRemoteServerClient {

  /**
   * Holds vat.cfg, whose REMOTE_NAME entry names the remote service in every lookup.
   */
  private ConfigMgr config = null;
  private ICMSValueAddedTaxRMIServer cmsvalueaddedtaxServer = null;
  /**
   * Replaced on every lookup by the retry count from network.cfg; if that count is zero or less,
   * the tax methods skip the loop and throw DowntimeException at once.
   */
  private int maxTries = 1;
	
  public CMSValueAddedTaxRMIClient() throws DowntimeException {
    config = new ConfigMgr("vat.cfg");
    if (System.getSecurityManager() == null) {
      System.setSecurityManager(new RMISecurityManager());
    }

    init();
  }

  private void init() throws DowntimeException {
    try {
      lookup();
      System.out.println("CMSValueAddedTaxRMIClient Lookup: Complete");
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
    // The address is the master node, then REMOTE_NAME, then the query suffix, joined with no
    // separators.
    String connect = mgr.getRMIMasterNode() +
			config.getString("REMOTE_NAME") +
			mgr.getQuery();
	cmsvalueaddedtaxServer = (ICMSValueAddedTaxRMIServer)NamingService.lookup(connect);
  }

  public boolean isRemoteServerAvailable() {
    try {
      // A null stub, or one that is not an ICMSComponent, raises an exception here, which is
      // reported as unavailable rather than thrown.
      return ((ICMSComponent)cmsvalueaddedtaxServer).isAvailable();
    } catch (Exception ex) {
      return false;
    }
  }

  /**
   * Example with maxTries 3: each ConnectException nulls the stub and counts a try, so three in a
   * row end with the final DowntimeException. Any other failure, including a ClassCastException
   * when the arguments are not CMS subtypes, is wrapped at once without a retry.
   */
  public ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {
    int x = 0;
    while (x < maxTries) {
      if (cmsvalueaddedtaxServer == null) {
        // A failed lookup here throws DowntimeException out of the method and is not counted as a
        // try.
        init();
      }
      try {
        return cmsvalueaddedtaxServer.getValueAddedTaxForCash((CMSCompositePOSTransaction)  txn,  (CMSStore) fromStore,  (CMSStore) toStore, processDate);
      } catch (ConnectException ce) {
        cmsvalueaddedtaxServer = null;
        x++;
      } catch (Exception ex) {
        throw new DowntimeException(ex.getMessage());
      }
    }
    throw new DowntimeException("Unable to establish connection to " + "CMSValueAddedTaxServices");
  }
  
  public ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction txn, Store fromStore, Store toStore, Date processDate) throws Exception {
	  int x = 0;
	  while (x < maxTries) {
	    if (cmsvalueaddedtaxServer == null) {
	      init();
	    }
	    try {
	      return cmsvalueaddedtaxServer.getValueAddedTaxForCredit((CMSCompositePOSTransaction) txn,  (CMSStore) fromStore,  (CMSStore) toStore, processDate);
	    } catch (ConnectException ce) {
	      cmsvalueaddedtaxServer = null;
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
	    if (cmsvalueaddedtaxServer == null) {
	      init();
	    }
	    try {
	      return cmsvalueaddedtaxServer.getOriginalValueAddedTax((CMSCompositePOSTransaction) txn,  (CMSStore) fromStore,  (CMSStore) toStore, processDate);
	    } catch (ConnectException ce) {
	      cmsvalueaddedtaxServer = null;
	      x++;
	    } catch (Exception ex) {
	      throw new DowntimeException(ex.getMessage());
	    }
	  }
	  throw new DowntimeException("Unable to establish connection to " + "CMSValueAddedTaxServices");
}
}
