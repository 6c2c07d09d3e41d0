/*
 * Remote EJB view of store lookups. Every finder except findById comes in pairs over the same
 * filter (all, city, state, city and state), one returning Store objects and one returning only
 * their id strings. Every call can throw RemoteException.
 */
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

  public Store[] findByCity(String city) throws RemoteException;

  public Store[] findByCityAndState(String city, String state) throws RemoteException;

  public Store findById(String storeId) throws RemoteException;

  public Store[] findByState(String state) throws RemoteException;

  public String[] findIdsByCity(String city) throws RemoteException;

  public String[] findIdsByCityAndState(String city, String state) throws RemoteException;

  public String[] findIdsByState(String state) throws RemoteException;
}
