/*
 * Declares the session bean's remote promotion lookups and insert, each matching a
 * PromotionServices call by name and arguments. Arguments and results pass by value, and every
 * call can fail with RemoteException.
 */
package com.zentelio.cs.pricing.ejb.promotion;

import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Promotion session bean, with the calls CMSPromotionEJBServices makes.
 */
public interface ICMSPromotionEJBServer extends EJBObject {

  public IPromotion findById(String arg0) throws RemoteException;

  public IPromotion[] findAllForStore(Store arg0) throws RemoteException;

  public ThresholdPromotion findThresholdPromotionById(String arg0) throws RemoteException;

  public ThresholdPromotion[] findThresholdPromotionsForStore(Store arg0) throws RemoteException;

  public void insert(IPromotion arg0) throws RemoteException;
}
