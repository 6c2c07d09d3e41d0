/*
 * Checks DataUtility conversions between store values and RMS/ReSA file fields: amounts with four
 * implied decimals, Y/N indicators, the transaction number at the end of an id, and a birthday
 * moved into the current year. A null input gives null, and so do an unreadable id and an
 * unreadable date.
 */
package com.zentelio.cr.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentelio.cr.currency.ArmCurrency;

import java.util.Calendar;

import org.junit.Test;

/**
 * The conversions between store values and the values of the RMS and ReSA files.
 */
public class DataUtilityTest {

    @Test
    public void amountsCarryFourImpliedDecimalsBothWays() {
        // 12.34 × 10000 = 123400. -0.0005 becomes -5, so all four decimals and the sign are kept.
        assertEquals(new Long(123400), DataUtility.toLong(new ArmCurrency(12.34)));
        assertEquals(new Long(-5), DataUtility.toLong(new ArmCurrency(-0.0005)));
        assertNull(DataUtility.toLong(null));
        // An empty currency code is accepted, and 123400 / 10000 gives back 12.34.
        assertEquals(12.34, DataUtility.toCurrency("", new Long(123400)).doubleValue(), 0.00001);
        assertNull(DataUtility.toCurrency("USD", null));
    }

    @Test
    public void indicatorsAreYOrN() {
        assertEquals("Y", DataUtility.toConfigIndicator(Boolean.TRUE));
        assertEquals("N", DataUtility.toConfigIndicator(Boolean.FALSE));
        // isPositive ignores case: "y" counts as true.
        assertEquals(Boolean.TRUE, DataUtility.isPositive("y"));
        assertEquals(Boolean.FALSE, DataUtility.isPositive("N"));
        assertNull(DataUtility.isPositive(null));
    }

    @Test
    public void transactionNumberIsTheSequenceAtTheEndOfTheId() {
        // The number after the last '*' is the transaction number. A trailing '*' with nothing
        // after it gives null.
        assertEquals(new Long(1002), DataUtility.stripTransactionNumber("1000000014*1*1002"));
        assertNull(DataUtility.stripTransactionNumber("1000000014*1*"));
    }

    @Test
    public void birthdayFallsInThisYear() {
        Calendar birthday = Calendar.getInstance();
        // The month and day are taken from MM/dd/yyyy, and the year is replaced with the current
        // year.
        birthday.setTime(DataUtility.parseThisYearsBirthday("04/12/1970"));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), birthday.get(Calendar.YEAR));
        assertEquals(Calendar.APRIL, birthday.get(Calendar.MONTH));
        assertEquals(12, birthday.get(Calendar.DAY_OF_MONTH));
        assertNull(DataUtility.parseThisYearsBirthday("sometime"));
    }
}
