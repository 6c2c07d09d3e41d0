/*
 * Wraps the ET1000 PIN pad as one shared instance that opens the device once and listens for its
 * data events. enableDataEvent claims and enables the device, loads the account and amount, begins
 * a DUKPT EFT transaction and starts PIN entry. dataOccurred then reads the encrypted PIN and
 * passes it to the credit card builder, which must be set first through setCreditCardBuilder.
 */
package com.zentelio.cs.msr;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cs.swing.builder.ET1000CreditCardBldr;

import jpos.JposException;
import jpos.PINPad;
import jpos.events.DataEvent;
import jpos.events.DataListener;

/**
 * <p>Title: ET1000JPOSPINPad</p>
 * <p>Description: Provide functions to access ET1000 PIN Pad functions.
 */

public class ET1000JPOSPINPad implements DataListener {

    private static ET1000JPOSPINPad et1000JPOSPINPad = new ET1000JPOSPINPad();

    private PINPad pinPad;

    private ET1000CreditCardBldr creditCardBldr;

    /**
     * True from a fully successful enableDataEvent until a PIN is delivered or release is called.
     * If a step of enableDataEvent throws, the flag keeps its previous value.
     */
    private boolean pinPadOn = false;

    private ET1000JPOSPINPad() {
        pinPad = new PINPad();
        try {
            pinPad.addDataListener(this);
            pinPad.open("PINPad");
        } catch (JposException je) {
            System.out.println("ET1000JPOSPINPad() -> error on open ET1000JPOSPINPad" + je);
            je.printStackTrace();
            LoggingServices.getCurrent().logMsg(getClass().getName(), "ET1000JPOSPINPad",
                    "Exception", "See Exception",
                    2, je);
        }
    }

    public static ET1000JPOSPINPad getInstance() {
        return et1000JPOSPINPad;
    }

    /**
     * The account and amount are set before the transaction begins, and data events are on before
     * PIN entry is enabled, so the entered PIN reaches dataOccurred.
     */
    public void enableDataEvent(String accountNumber, long amount) {
        try {
            PINPad instance = pinPad;
            if (!(instance.getClaimed())) {
                instance.claim(-1);
            }
            instance.setDeviceEnabled(true);
            instance.setAccountNumber(accountNumber);
            instance.setAmount(amount);
            // Names DUKPT as the PIN protocol, with transaction host 1.
            instance.beginEFTTransaction("DUKPT", 1);
            instance.setDataEventEnabled(true);
            instance.enablePINEntry();
            pinPadOn = true;
        } catch (JposException je) {
            System.out.println("ET1000JPOSPINPad() -> error on open ET1000JPOSPINPad" + je);
            je.printStackTrace();
        }
    }

    // **** DataLIstener methods

    public void dataOccurred(DataEvent dataEvent) {
        System.out.println("ET1000JPOSPINPad dataOccurred: " + dataEvent.getStatus());
        try {

            // Reads the PIN as the device returns it; this class never decrypts or inspects it.
            String tempPin = pinPad.getEncryptedPIN();
            System.out.println("ET1000JPOSPINPad: PIN received");
            // Re-enabled before the PIN is handed on, because JavaPOS turns data events off after
            // each delivery.
            pinPad.setDataEventEnabled(true);
            creditCardBldr.setDebitCardPIN(tempPin);
            pinPadOn = false;

        } catch (JposException je) {
            System.out.println("ET1000JPOSPINPad.dataOccurred(DataEvent) -> error: " + je);
            je.printStackTrace();
        }
    }

    public void release() {
        PINPad instance = pinPad;
        // Cleared before the release attempt, so the flag reads false even if release throws.
        pinPadOn = false;
        try {
            if ((instance.getClaimed())) {
                instance.release();
            }
        } catch (JposException je) {
            System.out.println("ET1000JPOSPINPad.release() released -> " + je);
            je.printStackTrace();
        }
    }

    public boolean isPinPadOn() {
        return pinPadOn;
    }

    public void setCreditCardBuilder(ET1000CreditCardBldr creditCardBldr) {
        this.creditCardBldr = creditCardBldr;
    }
}
