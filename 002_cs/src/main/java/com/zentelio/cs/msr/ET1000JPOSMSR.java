package com.zentelio.cs.msr;

import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cs.swing.builder.CreditCardBldr;
import com.zentelio.cs.swing.builder.ET1000CreditCardBldr;

/**
 * Stand-in for the ET1000 terminal's magnetic stripe reader (a JavaPOS MSR device). No such
 * device is attached on this machine: the reader is never claimed, and a card's track data
 * reaches the registered builder through processSwipe, as a keyboard-wedge reader's does
 * through the edit area.
 */
public class ET1000JPOSMSR extends CMSMSR {
    private static ET1000JPOSMSR instance = new ET1000JPOSMSR();

    private IObjectBuilder builder;
    private boolean active;

    public static ET1000JPOSMSR getInstance() {
        return instance;
    }

    /** Releases the reader whatever holds it, before the terminal changes its form. */
    public static void releaseForClearnup() {
        instance.release();
    }

    public void registerCreditCardBuilder(IObjectBuilder aBuilder) {
        this.builder = aBuilder;
        activate();
    }

    public void activate() {
        active = true;
    }

    public void release() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Hands a swiped card's track data to the registered builder while the reader is active.
     */
    public void processSwipe(String theTrackData) {
        if (!active || builder == null) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "processSwipe", "Swipe ignored: the reader is not active",
                    "N/A", LoggingServices.INFO);
            return;
        }
        if (builder instanceof ET1000CreditCardBldr) {
            NonJavaPOSMSR card = new NonJavaPOSMSR(theTrackData);
            ET1000CreditCardBldr ccBuilder = (ET1000CreditCardBldr) builder;
            ccBuilder.setAccountNum(card.getAccountNum());
            ccBuilder.setCardHolderName(card.getCardHolderName());
            ccBuilder.setExpDate(card.getExpDate());
            ccBuilder.setServiceCode(card.getServiceCode());
            ccBuilder.setRawData(card.getRawData());
            ccBuilder.setTrackNumber(card.getTrackNumber());
            ccBuilder.completeAttributes();
        } else if (builder instanceof CreditCardBldr) {
            ((CreditCardBldr) builder).processSwipe(theTrackData);
        }
    }
}
