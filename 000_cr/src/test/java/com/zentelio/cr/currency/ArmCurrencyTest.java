/*
 * Checks ArmCurrency arithmetic, rounding, parsing and conversion. Results keep their full
 * precision until round() is called, rounding is half away from zero, and amounts in different
 * currencies cannot be added without converting first. The CAD rate and the USD base currency come
 * from the currency configuration, so these tests depend on that file.
 */
package com.zentelio.cr.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The money arithmetic that sale totals, layaway deposits and foreign tenders rest on, with the
 * currencies of files/config/currency.cfg.
 */
public class ArmCurrencyTest {

    @Test
    public void sumsAndProductsStayExactUntilRounded() {
        // three at 19.99 and one at 5.01: binary doubles would give 64.97999...
        ArmCurrency total = new ArmCurrency(19.99).multiply(3).add(new ArmCurrency(5.01));
        // The sum 3 × 19.99 + 5.01 must equal 64.98 exactly, both when compared and when
        // formatted.
        assertEquals(new ArmCurrency(64.98), total);
        assertEquals("64.98", total.stringValue());
        // a 20% minimum deposit keeps every digit until round()
        ArmCurrency minimum = new ArmCurrency(33.33).multiply(0.2);
        // 33.33 × 0.2 = 6.666 is kept unrounded. Rounding gives 6.67, because the third decimal 6
        // rounds up.
        assertEquals(6.666, minimum.doubleValue(), 0.0);
        assertEquals(new ArmCurrency(6.67), minimum.round());
        assertTrue(new ArmCurrency(6.67).lessThan(minimum.round().add(new ArmCurrency(0.01))));
        assertEquals(new ArmCurrency(64.98), ArmCurrency.sum(new ArmCurrency[] {new ArmCurrency(59.97), new ArmCurrency(5.01)}));
    }

    @Test
    public void roundsHalfAwayFromZero() {
        // 0.125 rounds to 0.13 and -0.125 to -0.13, so halves go away from zero. 0.1249 stays at
        // 0.12. The formatted value adds thousands separators and keeps the sign.
        assertEquals("0.13", new ArmCurrency(0.125).round().stringValue());
        assertEquals("-0.13", new ArmCurrency(-0.125).round().stringValue());
        assertEquals("0.12", new ArmCurrency(0.1249).round().stringValue());
        assertEquals("-1,234.50", new ArmCurrency(-1234.5).formattedStringValue());
    }

    @Test
    public void readsTypedAmountsAndRefusesOthers() {
        // The dollar sign, commas and surrounding spaces are accepted, but a letter inside the
        // digits raises CurrencyException.
        assertEquals(new ArmCurrency(1234.56), new ArmCurrency("$1,234.56"));
        assertEquals(new ArmCurrency(-3), new ArmCurrency(" -3 "));
        try {
            new ArmCurrency("12,5O");
            fail("letter O read as an amount");
        } catch (CurrencyException expected) {
        }
    }

    @Test
    public void foreignAmountsConvertAndDoNotMixUnconverted() {
        CurrencyType cad = CurrencyType.getCurrencyType("CAD");
        assertEquals("USD", ArmCurrency.getBaseCurrencyType().getCode());
        // 10.00 due at 1.3333 CAD a dollar: 13.333 CAD, rounded 13.33, which is short of 10.00
        ArmCurrency foreign = new ArmCurrency(10.0).convertTo(cad);
        // 10 × 1.3333 = 13.333 CAD. Rounded to 13.33, this converts back to less than 10.00, so
        // the minimum CAD denomination is added before rounding to cover the amount due.
        assertEquals(13.333, foreign.doubleValue(), 0.0);
        ArmCurrency back = foreign.round().convertTo(ArmCurrency.getBaseCurrencyType());
        assertTrue(back.lessThan(new ArmCurrency(10.0)));
        ArmCurrency bumped = foreign.add(ArmCurrency.getMinimumDenomination(cad)).round();
        assertFalse(bumped.convertTo(ArmCurrency.getBaseCurrencyType()).lessThan(new ArmCurrency(10.0)));
        try {
            new ArmCurrency(1.0).add(new ArmCurrency(cad, 1.0));
            fail("dollars added to Canadian dollars");
        } catch (CurrencyException expected) {
        }
        try {
            CurrencyType.getCurrencyType("XXX");
            fail("unknown currency");
        } catch (UnsupportedCurrencyTypeException expected) {
        }
    }
}
