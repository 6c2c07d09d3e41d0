/*
 * Parses a swiped card's raw track text through NonJavaPOSMSR and checks each field the card
 * builders read. It then checks that CreditCardBldrUtil picks the card kind from the account
 * number and parses and checks the expiry. Finally it enables data events on the ET1000 PIN pad
 * singleton and inspects its private device through reflection.
 */
package com.zentelio.cs.msr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.Visa;
import com.zentelio.cs.swing.builder.CreditCardBldrUtil;

import java.lang.reflect.Field;

import jpos.PINPad;

import org.junit.Test;

/**
 * A card swiped through a keyboard reader is read into the fields the card builders take, its
 * account number tells the card's kind, and a debit card readies the PIN pad for the PIN.
 */
public class NonJavaPOSMSRTest {

    @Test
    public void readsTrackOneAndTrackTwo() {
        // Track 1 starts with %B and splits fields at '^': account number, then name, then four
        // digits of expiry followed by three of service code.
        NonJavaPOSMSR track1 = new NonJavaPOSMSR("%B4111111111111111^DOE/JANE^2912101000000?");
        assertEquals("4111111111111111", track1.getAccountNum());
        assertEquals("DOE/JANE", track1.getCardHolderName());
        assertEquals("2912", track1.getExpDate());
        assertEquals("101", track1.getServiceCode());
        assertEquals("1", track1.getTrackNumber());

        // Track 2 starts with ';' and splits at '=', with the expiry straight after; it has no
        // name field, hence the null name.
        NonJavaPOSMSR track2 = new NonJavaPOSMSR(";371449635398431=2105201?");
        assertEquals("371449635398431", track2.getAccountNum());
        assertEquals("2105", track2.getExpDate());
        assertEquals("2", track2.getTrackNumber());
        assertNull(track2.getCardHolderName());
    }

    @Test
    public void theAccountNumberTellsTheCardAndTheExpiryIsChecked() {
        assertTrue(CreditCardBldrUtil.allocCreditCardPayment("4111111111111111") instanceof Visa);
        assertTrue(CreditCardBldrUtil.allocCreditCardPayment("371449635398431") instanceof Amex);
        // A number the builder does not recognise gives null rather than a payment.
        assertNull(CreditCardBldrUtil.allocCreditCardPayment("9999888877776666"));
        // Month 13 is not a valid month, so no calendar is built.
        assertNull(CreditCardBldrUtil.getCalendar("2913"));
        // The test expects an expiry of 9912 to pass and one of 1001 to fail.
        assertTrue(CreditCardBldrUtil.validateDate(CreditCardBldrUtil.getCalendar("9912")));
        assertTrue(!CreditCardBldrUtil.validateDate(CreditCardBldrUtil.getCalendar("1001")));
    }

    @Test
    public void aDebitSaleTurnsOnThePINPadsDataEvents() throws Exception {
        ET1000JPOSPINPad pad = ET1000JPOSPINPad.getInstance();
        // pinPad is private, so reflection is the only way to read the device's own data-event
        // flag.
        Field device = ET1000JPOSPINPad.class.getDeclaredField("pinPad");
        device.setAccessible(true);
        pad.enableDataEvent("4111111111111111", 100000L);
        assertTrue(pad.isPinPadOn());
        assertTrue(((PINPad) device.get(pad)).getDataEventEnabled());
        // Releases the singleton's device so later tests can claim it again.
        pad.release();
    }
}
