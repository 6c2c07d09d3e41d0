package com.zentelio.cs.swing.builder;

import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.Discover;
import com.zentelio.cr.payment.MasterCard;
import com.zentelio.cr.payment.Visa;

import java.util.Calendar;

/**
 * What the credit card builders share: reading a card's expiry and telling its kind from its
 * account number.
 */
public class CreditCardBldrUtil {

    /**
     * The last moment of the month a YYMM expiry names, null when it is no such date.
     */
    public static Calendar getCalendar(String aYYMM) {
        if (aYYMM == null || aYYMM.length() != 4) {
            return null;
        }
        int year;
        int month;
        try {
            year = 2000 + Integer.parseInt(aYYMM.substring(0, 2));
            month = Integer.parseInt(aYYMM.substring(2, 4));
        } catch (NumberFormatException ex) {
            return null;
        }
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal;
    }

    /** Whether a card expiring then may still be taken. */
    public static boolean validateDate(Calendar anExpiry) {
        return !anExpiry.before(Calendar.getInstance());
    }

    /**
     * A new card tender of the kind the account number shows (Visa 4, MasterCard 51 to 55, American
     * Express 34 or 37, Discover 6011); null for an account of no known kind.
     */
    public static CreditCard allocCreditCardPayment(String anAccountNum) {
        if (anAccountNum == null || anAccountNum.length() < 4) {
            return null;
        }
        CreditCard card;
        if (anAccountNum.startsWith("4")) {
            card = new Visa("BCRD");
        } else if (anAccountNum.startsWith("34") || anAccountNum.startsWith("37")) {
            card = new Amex("AMEX");
        } else if (anAccountNum.startsWith("6011")) {
            card = new Discover("DISC");
        } else if (anAccountNum.charAt(0) == '5' && anAccountNum.charAt(1) >= '1' && anAccountNum.charAt(1) <= '5') {
            card = new MasterCard("BCRD");
        } else {
            return null;
        }
        card.setAccountNumber(anAccountNum);
        return card;
    }
}
