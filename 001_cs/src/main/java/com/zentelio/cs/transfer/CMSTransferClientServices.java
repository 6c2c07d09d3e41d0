/*
 * Forwards the register's transfer lookups, id requests and submits to whichever TransferServices
 * implementation getCurrent() returns at the moment of each call. The class keeps no state of its
 * own, so the no-argument constructor is all a caller needs, and a change of the current
 * implementation shows on the very next call. Any failure passes to the caller unchanged as the
 * declared Exception, with nothing caught or wrapped here.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.transfer.TransferServices;

import java.util.Date;

/**
 * What the register's screens reach the transfer services through: the program registers it as
 * global object "TRANSFER_SRVC", and each call goes to TransferServices.getCurrent(),
 * which the settings choose.
 */
public class CMSTransferClientServices {

  public CMSTransferClientServices() {
  }

  public TransferIn findTransferInById(String transferId) throws Exception {
    return TransferServices.getCurrent().findTransferInById(transferId);
  }

  public TransferOut findTransferOutById(String transferId) throws Exception {
    return TransferServices.getCurrent().findTransferOutById(transferId);
  }

  /**
   * The store id and both dates pass through untouched; whether the bounds are inclusive, and what
   * a null date means, is left to the current service.
   */
  public TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
    return TransferServices.getCurrent().findByFromStoreIdAndDate(storeId, beginDate, endDate);
  }

  public TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
    return TransferServices.getCurrent().findByToStoreIdAndDate(storeId, beginDate, endDate);
  }

  public TransferOut[] findPendingByFromStoreId(String storeId) throws Exception {
    return TransferServices.getCurrent().findPendingByFromStoreId(storeId);
  }

  public TransferOut[] findPendingByToStoreId(String storeId) throws Exception {
    return TransferServices.getCurrent().findPendingByToStoreId(storeId);
  }

  public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
    return TransferServices.getCurrent().findPendingByFromStoreIdAndDate(storeId, beginDate, endDate);
  }

  public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
    return TransferServices.getCurrent().findPendingByToStoreIdAndDate(storeId, beginDate, endDate);
  }

  /**
   * Each call asks the current service afresh, since this class holds no cached id to hand out.
   */
  public String getNextTransferId() throws Exception {
    return TransferServices.getCurrent().getNextTransferId();
  }

  public boolean submit(Transfer transfer) throws Exception {
    return TransferServices.getCurrent().submit(transfer);
  }
}
