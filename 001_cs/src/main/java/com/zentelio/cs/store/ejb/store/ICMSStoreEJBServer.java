package com.zentelio.cs.store.ejb.store;

import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Store session bean, with the calls CMSStoreEJBServices makes.
 */
public interface ICMSStoreEJBServer extends EJBObject {

  public Store[] findAll() throws RemoteException;

  public String[] findAllIds() throws RemoteException;

  public Store[] findByCity(String arg0) throws RemoteException;

  public Store[] findByCityAndState(String arg0, String arg1) throws RemoteException;

  public Store findById(String arg0) throws RemoteException;

  public Store[] findByState(String arg0) throws RemoteException;

  public String[] findIdsByCity(String arg0) throws RemoteException;

  public String[] findIdsByCityAndState(String arg0, String arg1) throws RemoteException;

  public String[] findIdsByState(String arg0) throws RemoteException;
}
