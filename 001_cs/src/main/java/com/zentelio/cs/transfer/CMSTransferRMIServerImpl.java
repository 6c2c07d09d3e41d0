/*
 * Serves the transfer calls that registers make over RMI by handing each one to the
 * TransferServices implementation current on the store server. Every remote method keeps the same
 * order: checkAvailable() first, then the service call inside a try whose catch hands the method's
 * own name and the cause to failed and throws what failed returns. The class adds no fields
 * besides serialVersionUID, so all state lives in the parent class and the current service.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.transfer.TransferServices;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's side of the transfer services, reached by the registers through RMI.
 * Each call goes to TransferServices.getCurrent(), which the server's transfer.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSTransferRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTransferRMIServerImpl extends RMIServerComponent implements ICMSTransferRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSTransferRMIServerImpl(String name) throws RemoteException {
    // The settings file is fixed here, so a server built from this class reads transfer.cfg
    // whatever name it is bound under.
    super(name, "transfer.cfg");
  }

  public boolean submit(Transfer transfer) throws RemoteException {
    // Runs before the try, so whatever checkAvailable throws is not passed through failed and
    // reaches the caller in its own form.
    checkAvailable();
    try {
      return TransferServices.getCurrent().submit(transfer);
    }
    catch (Exception e) {
      // Every Exception from the service, checked or unchecked, is caught and reported under the
      // name "submit"; an Error is not caught here and leaves the method as it is.
      throw failed("submit", e);
    }
  }

  public TransferOut findTransferOutById(String id) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findTransferOutById(id);
    }
    catch (Exception e) {
      throw failed("findTransferOutById", e);
    }
  }

  public TransferIn findTransferInById(String id) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findTransferInById(id);
    }
    catch (Exception e) {
      throw failed("findTransferInById", e);
    }
  }

  /**
   * The dates are forwarded as given; any check on their order or on null belongs to the current
   * service.
   */
  public TransferOut[] findByFromStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findByFromStoreIdAndDate(storeId, aStartDate, anEndDate);
    }
    catch (Exception e) {
      throw failed("findByFromStoreIdAndDate", e);
    }
  }

  public TransferOut[] findByToStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findByToStoreIdAndDate(storeId, aStartDate, anEndDate);
    }
    catch (Exception e) {
      throw failed("findByToStoreIdAndDate", e);
    }
  }

  public TransferOut[] findPendingByFromStoreId(String storeId) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findPendingByFromStoreId(storeId);
    }
    catch (Exception e) {
      throw failed("findPendingByFromStoreId", e);
    }
  }

  public TransferOut[] findPendingByToStoreId(String storeId) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findPendingByToStoreId(storeId);
    }
    catch (Exception e) {
      throw failed("findPendingByToStoreId", e);
    }
  }

  public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findPendingByFromStoreIdAndDate(storeId, aStartDate, anEndDate);
    }
    catch (Exception e) {
      throw failed("findPendingByFromStoreIdAndDate", e);
    }
  }

  public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().findPendingByToStoreIdAndDate(storeId, aStartDate, anEndDate);
    }
    catch (Exception e) {
      throw failed("findPendingByToStoreIdAndDate", e);
    }
  }

  public String getNextTransferId() throws RemoteException {
    checkAvailable();
    try {
      return TransferServices.getCurrent().getNextTransferId();
    }
    catch (Exception e) {
      throw failed("getNextTransferId", e);
    }
  }
}
