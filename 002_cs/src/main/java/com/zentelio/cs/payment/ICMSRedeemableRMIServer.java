/*
 * Remote contract that CMSRedeemableRMIServerImpl implements, with IPing added alongside Remote.
 * Most methods declare RemoteException, but addRedeemable and findRedeemableByControlNumber
 * declare Exception, so callers using this interface must catch Exception for those two.
 */
package com.zentelio.cs.payment;

import com.igray.naming.IPing;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote lookup and storage of the store's redeemables (gift certificates, store credits, stored
 * value cards) on the store server.
 */
public interface ICMSRedeemableRMIServer extends Remote, IPing {

    public void addDueBill(DueBill aDueBill) throws RemoteException;

    public void addGiftCert(GiftCert aGiftCert) throws RemoteException;

    /**
     * Declaring Exception lets an implementation throw any checked exception here;
     * CMSRedeemableRMIServerImpl narrows it to RemoteException.
     */
    public void addRedeemable(Redeemable aRedeemable) throws Exception;

    public DueBill findDueBill(String anId) throws RemoteException;

    public GiftCert findGiftCert(String anId) throws RemoteException;

    public Redeemable findRedeemableByControlNumber(String aControlNum) throws Exception;

    public StoreValueCard findStoreValueCard(String anId) throws RemoteException;

    public boolean isNewGiftCertControlNumberValid(String aControlNum) throws RemoteException;

    public void updateDueBill(CMSCompositePOSTransaction aTxn) throws RemoteException;

    public void updateGiftCert(CMSCompositePOSTransaction aTxn) throws RemoteException;
}
