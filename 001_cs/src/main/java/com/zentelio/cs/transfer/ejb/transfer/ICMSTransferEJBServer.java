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

  public TransferOut[] findByFromStoreIdAndDate(String arg0, Date arg1, Date arg2) throws RemoteException;

  public TransferOut[] findByToStoreIdAndDate(String arg0, Date arg1, Date arg2) throws RemoteException;

  public TransferOut[] findPendingByFromStoreId(String arg0) throws RemoteException;

  public TransferOut[] findPendingByFromStoreIdAndDate(String arg0, Date arg1, Date arg2) throws RemoteException;

  public TransferOut[] findPendingByToStoreId(String arg0) throws RemoteException;

  public TransferOut[] findPendingByToStoreIdAndDate(String arg0, Date arg1, Date arg2) throws RemoteException;

  public TransferIn findTransferInById(String arg0) throws RemoteException;

  public TransferOut findTransferOutById(String arg0) throws RemoteException;

  public String getNextTransferId() throws RemoteException;

  public boolean submit(Transfer arg0) throws RemoteException;
}
