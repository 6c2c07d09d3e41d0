/*
 * Declares the five layaway calls a client of the session bean makes remotely; the lookups return
 * the base Layaway type, so a caller wanting CMSLayaway casts each result, and each call may throw
 * RemoteException.
 */
package com.zentelio.cs.layaway.ejb.layaway;

import com.zentelio.cr.layaway.Layaway;
import java.util.Date;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Layaway session bean, with the calls CMSLayawayEJBServices makes.
 */
public interface ICMSLayawayEJBServer extends EJBObject {

  public Layaway findById(String arg0) throws RemoteException;

  public Layaway[] findByCustomerId(String arg0) throws RemoteException;

  public Layaway[] findCurrentByStoreId(String arg0) throws RemoteException;

  public Layaway[] findOverDueByStoreId(String arg0, String arg1) throws RemoteException;

  public Layaway[] findOverDueByStoreId(String arg0, String arg1, Date arg2) throws RemoteException;
}
