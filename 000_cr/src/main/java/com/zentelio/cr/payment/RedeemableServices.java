/*
 * Declares abstract calls to find, add and update redeemables, gift certificates and due bills,
 * and keeps one shared implementation for the whole process. getCurrent reads a class name from
 * the SERVICES entry of redeemable.cfg, builds it with its no-argument constructor and caches it.
 * setCurrent replaces the cached instance, so calling it first means the config file is never
 * read.
 */
package com.zentelio.cr.payment;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.CompositePOSTransaction;

/**
 * Finds, issues and updates the store's redeemables (gift certificates, store credits, stored
 * value cards).
 * The implementation in use is named by the SERVICES entry of redeemable.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class RedeemableServices {
    /**
     * Shared by every caller; both getCurrent and setCurrent guard it with the class lock.
     */
    private static RedeemableServices current = null;

    public static synchronized RedeemableServices getCurrent() {
        // Built at most once while it stays set; later calls return the cached instance.
        if (current == null) {
            String className = null;
            try {
                // A missing SERVICES entry leaves className null, so trim throws and is handled in
                // the catch like a bad class name.
                className = new ConfigMgr("redeemable.cfg").getString("SERVICES");
                current = (RedeemableServices) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                LoggingServices.getCurrent().logMsg("com.zentelio.cr.payment.RedeemableServices", "getCurrent()",
                        "Cannot create the services named " + className + ".",
                        "Make sure SERVICES in redeemable.cfg names a services class.", LoggingServices.ERROR, e);
                // The failure is logged and rethrown unchecked; current stays null, so the next
                // call tries again.
                throw new IllegalStateException("No RedeemableServices: " + e);
            }
        }
        return current;
    }

    public static synchronized void setCurrent(RedeemableServices services) {
        // Passing null clears the instance, so the next getCurrent reads redeemable.cfg again.
        current = services;
    }

    public abstract void addRedeemable(Redeemable aRedeemable) throws Exception;

    public abstract Redeemable findRedeemable(String aControlNum) throws Exception;

    public abstract StoreValueCard findStoreValueCard(String aStoreValueCardId) throws Exception;

    public abstract GiftCert findGiftCert(String aGiftCertId) throws Exception;

    public abstract void addGiftCert(GiftCert aGiftCert) throws Exception;

    public abstract void updateGiftCert(CompositePOSTransaction aTxn) throws Exception;

    public abstract DueBill findDueBill(String aDueBillId) throws Exception;

    public abstract void addDueBill(DueBill aDueBill) throws Exception;

    public abstract void updateDueBill(CompositePOSTransaction aTxn) throws Exception;

    public abstract boolean isNewGiftCertControlNumberValid(String aNewControlNumber) throws Exception;
}
