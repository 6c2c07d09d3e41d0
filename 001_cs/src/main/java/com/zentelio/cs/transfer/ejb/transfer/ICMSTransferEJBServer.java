/*
 * Declares the remote calls of the Transfer session bean, the same ten lookups, id request and
 * submit that CMSTransferClientServices and the RMI server offer, each throwing RemoteException as
 * an EJBObject method must.
 */
package com.zentelio.cs.transfer.ejb.transfer;

import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import java.util.Date;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Transfer session bean, with the calls CMSTransferEJBServices makes.
 */
public interface ICMSTransferEJBServer extends EJBObject {

  public TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws RemoteException;

  public TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws RemoteException;

  public TransferOut[] findPendingByFromStoreId(String storeId) throws RemoteException;

  public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws RemoteException;

  public TransferOut[] findPendingByToStoreId(String storeId) throws RemoteException;

  public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws RemoteException;

  public TransferIn findTransferInById(String transferId) throws RemoteException;

  public TransferOut findTransferOutById(String transferId) throws RemoteException;

  public String getNextTransferId() throws RemoteException;

  /**
   * Transfer arguments and the TransferIn or TransferOut results cross the remote boundary by
   * value, so these types must stay serializable for the bean to be callable.
   */
  public boolean submit(Transfer transfer) throws RemoteException;
}
