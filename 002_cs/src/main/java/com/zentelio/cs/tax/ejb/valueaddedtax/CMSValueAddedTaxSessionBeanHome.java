package com.zentelio.cs.tax.ejb.valueaddedtax;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the ValueAddedTax session bean.
 */
public interface CMSValueAddedTaxSessionBeanHome extends EJBHome {

  public ICMSValueAddedTaxEJBServer create() throws RemoteException, CreateException;
}
