package com.zentelio.cs.authorization.bankcard.ejb.creditauth;


import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the CreditAuth session bean, with the calls CMSCreditAuthEJBServices makes.
 */
public interface ICMSCreditAuthEJBServer extends EJBObject {

  public Object[] getAuth(String[] arg0) throws RemoteException;
}
