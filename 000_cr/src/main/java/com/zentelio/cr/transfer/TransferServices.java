/*
 * Gives one shared access point to transfer storage. getCurrent builds the implementation by
 * reflection on first use and caches it in a static field, so later callers get the same object
 * until setCurrent replaces it. The abstract methods cover lookups by id, by sending or receiving
 * store and date range, pending lookups, id allocation and submit, which VoidTransfer.post calls.
 */
package com.zentelio.cr.transfer;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import java.util.Date;

/**
 * Finds and stores transfers between stores.
 * The implementation in use is named by the SERVICES entry of transfer.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class TransferServices {
  /**
   * Null until the first successful getCurrent or a setCurrent call; setting it back to null makes
   * the next getCurrent read the config again.
   */
  private static TransferServices current = null;

  public static synchronized TransferServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("transfer.cfg").getString("SERVICES");
        // The named class needs a no-argument constructor; trim drops spaces around the configured
        // name.
        current = (TransferServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.transfer.TransferServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in transfer.cfg names a services class.", 2, e);
        // On failure current stays null, so each later call retries the lookup rather than caching
        // the failure.
        throw new IllegalStateException("No TransferServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(TransferServices services) {
    current = services;
  }

  public abstract TransferIn findTransferInById(String transferId) throws Exception;

  public abstract TransferOut findTransferOutById(String transferId) throws Exception;

  public abstract TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception;

  public abstract TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception;

  public abstract TransferOut[] findPendingByFromStoreId(String storeId) throws Exception;

  public abstract TransferOut[] findPendingByToStoreId(String storeId) throws Exception;

  public abstract TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception;

  public abstract TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception;

  public abstract String getNextTransferId() throws Exception;

  public abstract boolean submit(Transfer transfer) throws Exception;
}
