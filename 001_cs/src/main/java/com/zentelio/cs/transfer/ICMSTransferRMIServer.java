/*
 * Declares the remote operations of a transfer server: submitting a transfer, fetching outbound or
 * inbound transfers by id, listing outbound transfers by store with optional date ranges or
 * pending filters, and issuing transfer ids. Because it extends IPing, ping is part of the same
 * remote contract.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface ICMSTransferRMIServer extends Remote, IPing
{

  /**
   * Every method declares RemoteException, as RMI requires of remote interface methods; the stub
   * wraps other checked failures into it.
   */
  public boolean submit(Transfer transfer) throws RemoteException;

  public TransferOut findTransferOutById(String id) throws RemoteException;

  public TransferIn findTransferInById(String id) throws RemoteException;

  /**
   * The start and end dates are passed through as given; this declaration sets no order or
   * inclusiveness rule for them.
   */
  public TransferOut[] findByFromStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException;

  public TransferOut[] findByToStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException;

  public TransferOut[] findPendingByFromStoreId(String storeId) throws RemoteException;

  public TransferOut[] findPendingByToStoreId(String storeId) throws RemoteException;

  public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException;

  public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date aStartDate, Date anEndDate) throws RemoteException;

  public String getNextTransferId() throws RemoteException;
}
