package com.zentelio.cs.authorization.bankcard.ejb.creditauth;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the CreditAuth session bean.
 */
public interface CMSCreditAuthSessionBeanHome extends EJBHome {

  public ICMSCreditAuthEJBServer create() throws RemoteException, CreateException;
}
