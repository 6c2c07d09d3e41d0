/*
 * Exposes the node's current RedeemableServices over RMI. Every remote method calls checkAvailable
 * first, then passes its argument unchanged to RedeemableServices.getCurrent(), so the backing is
 * whichever services that returns at call time. Any exception from the backing goes through
 * failed, tagged with the remote method's name, and what failed returns is thrown.
 * findRedeemableByControlNumber is the only method whose remote name differs from the service call
 * it makes, findRedeemable.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.RedeemableServices;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.rmi.RemoteException;

/**
 * The store server's redeemable component: serves the redeemable services of this node (the
 * ones redeemable.cfg names) to the redeemable clients of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSRedeemableRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSRedeemableRMIServerImpl extends RMIServerComponent implements ICMSRedeemableRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of redeemable.cfg)
     */
    public CMSRedeemableRMIServerImpl(String name) throws RemoteException {
        // The bound name and redeemable.cfg are both handed to the component base class.
        super(name, "redeemable.cfg");
    }

    public void addDueBill(DueBill aDueBill) throws RemoteException {
        // Runs before the try, so whatever checkAvailable throws reaches the caller without
        // passing through failed.
        checkAvailable();
        try {
            RedeemableServices.getCurrent().addDueBill(aDueBill);
        } catch (Exception e) {
            // The name given to failed is the remote method's, so a failure is traced to the
            // remote call rather than to the service method it made.
            throw failed("addDueBill", e);
        }
    }

    public void addGiftCert(GiftCert aGiftCert) throws RemoteException {
        checkAvailable();
        try {
            RedeemableServices.getCurrent().addGiftCert(aGiftCert);
        } catch (Exception e) {
            throw failed("addGiftCert", e);
        }
    }

    public void addRedeemable(Redeemable aRedeemable) throws RemoteException {
        checkAvailable();
        try {
            RedeemableServices.getCurrent().addRedeemable(aRedeemable);
        } catch (Exception e) {
            throw failed("addRedeemable", e);
        }
    }

    public DueBill findDueBill(String anId) throws RemoteException {
        checkAvailable();
        try {
            return RedeemableServices.getCurrent().findDueBill(anId);
        } catch (Exception e) {
            throw failed("findDueBill", e);
        }
    }

    public GiftCert findGiftCert(String anId) throws RemoteException {
        checkAvailable();
        try {
            return RedeemableServices.getCurrent().findGiftCert(anId);
        } catch (Exception e) {
            throw failed("findGiftCert", e);
        }
    }

    public Redeemable findRedeemableByControlNumber(String aControlNum) throws RemoteException {
        checkAvailable();
        try {
            // Delegates to findRedeemable; when the backing is CMSRedeemableFileServices, this
            // matches a redeemable's id or a gift certificate's control number.
            return RedeemableServices.getCurrent().findRedeemable(aControlNum);
        } catch (Exception e) {
            throw failed("findRedeemableByControlNumber", e);
        }
    }

    public StoreValueCard findStoreValueCard(String anId) throws RemoteException {
        checkAvailable();
        try {
            return RedeemableServices.getCurrent().findStoreValueCard(anId);
        } catch (Exception e) {
            throw failed("findStoreValueCard", e);
        }
    }

    public boolean isNewGiftCertControlNumberValid(String aControlNum) throws RemoteException {
        checkAvailable();
        try {
            // The backing service decides validity; with CMSRedeemableFileServices, a null or
            // blank number is invalid, and so is one a gift certificate already has.
            return RedeemableServices.getCurrent().isNewGiftCertControlNumberValid(aControlNum);
        } catch (Exception e) {
            throw failed("isNewGiftCertControlNumberValid", e);
        }
    }

    public void updateDueBill(CMSCompositePOSTransaction aTxn) throws RemoteException {
        checkAvailable();
        try {
            RedeemableServices.getCurrent().updateDueBill(aTxn);
        } catch (Exception e) {
            throw failed("updateDueBill", e);
        }
    }

    public void updateGiftCert(CMSCompositePOSTransaction aTxn) throws RemoteException {
        checkAvailable();
        try {
            RedeemableServices.getCurrent().updateGiftCert(aTxn);
        } catch (Exception e) {
            throw failed("updateGiftCert", e);
        }
    }
}
