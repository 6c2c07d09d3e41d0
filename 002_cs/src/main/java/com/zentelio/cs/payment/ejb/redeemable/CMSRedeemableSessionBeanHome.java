package com.zentelio.cs.payment.ejb.redeemable;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Redeemable session bean.
 */
public interface CMSRedeemableSessionBeanHome extends EJBHome {

  public ICMSRedeemableEJBServer create() throws RemoteException, CreateException;
}
