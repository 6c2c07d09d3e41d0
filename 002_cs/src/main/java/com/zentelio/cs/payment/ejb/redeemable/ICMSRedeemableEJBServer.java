/*
 * Remote interface a client gets from CMSRedeemableSessionBeanHome.create(). Each method mirrors a
 * redeemable service call of the same name and declares only RemoteException, as EJB remote
 * methods must. Arguments and results cross the remote boundary serialized.
 */
package com.zentelio.cs.payment.ejb.redeemable;

import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Redeemable session bean, with the calls CMSRedeemableEJBServices makes.
 */
public interface ICMSRedeemableEJBServer extends EJBObject {

  public void addRedeemable(Redeemable arg0) throws RemoteException;

  /**
   * Named findRedeemable here, where the RMI server interface names the same lookup
   * findRedeemableByControlNumber.
   */
  public Redeemable findRedeemable(String arg0) throws RemoteException;

  public StoreValueCard findStoreValueCard(String arg0) throws RemoteException;

  public GiftCert findGiftCert(String arg0) throws RemoteException;

  public void addGiftCert(GiftCert arg0) throws RemoteException;

  public void updateGiftCert(CMSCompositePOSTransaction arg0) throws RemoteException;

  public DueBill findDueBill(String arg0) throws RemoteException;

  public void addDueBill(DueBill arg0) throws RemoteException;

  public void updateDueBill(CMSCompositePOSTransaction arg0) throws RemoteException;

  public boolean isNewGiftCertControlNumberValid(String arg0) throws RemoteException;
}
