package com.zentelio.cs.pricing.ejb.promotion;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Promotion session bean.
 */
public interface CMSPromotionSessionBeanHome extends EJBHome {

  public ICMSPromotionEJBServer create() throws RemoteException, CreateException;
}
