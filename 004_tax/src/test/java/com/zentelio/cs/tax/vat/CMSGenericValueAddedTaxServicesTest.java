/*
 * Checks VAT details for prices that already include a 20% VAT. Items come from the Canadian
 * test's builder with a VAT rate added, and each result holds one detail per line. Cash, credit,
 * an even exchange and the no-VAT engine are each tried. For cash, VAT is price × 0.2 / 1.2. For
 * credit, that amount is reduced by the configured 2% card charge.
 */
package com.zentelio.cs.tax.vat;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxDetail;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.tax.canada.CMSTaxCanadianServicesTest;

import java.util.Date;

import org.junit.Test;

/**
 * VAT at 20% on a sale of two items (120.00 and 60.00) whose prices include it; the share to be
 * paid by card is reduced by the card charge rate of files/config/vat.cfg (2%).
 */
public class CMSGenericValueAddedTaxServicesTest {

    private static CMSCompositePOSTransaction saleOfTwoItems(CMSStore aStore) throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(aStore);
        txn.addSaleItem(item("COAT", 120.00));
        txn.addSaleItem(item("HAT", 60.00));
        return txn;
    }

    /**
     * Keeps the builder's taxable flags and adds a 0.2 VAT rate, which every detail is expected to
     * report back.
     */
    private static CMSItem item(String anId, double aRetail) {
        CMSItem item = CMSTaxCanadianServicesTest.item(anId, aRetail);
        item.doSetVatRate(new Double(0.2));
        return item;
    }

    /**
     * A tolerance of 0.005 allows rounding to the cent in the VAT arithmetic.
     */
    private static void assertVat(double[] theAmounts, double aRate, ValueAddedTax aVat) {
        ValueAddedTaxDetail[] details = aVat.getValueAddedTaxDetailArray();
        assertEquals(theAmounts.length, details.length);
        for (int i = 0; i < details.length; i++) {
            assertEquals(theAmounts[i], details[i].getAmount().doubleValue(), 0.005);
            assertEquals(aRate, details[i].getRate(), 0.0001);
        }
    }

    /**
     * Both calls use the same unpaid sale: 120.00 × 0.2 / 1.2 = 20.00 and 60.00 gives 10.00; on
     * credit, 20.00 × 0.98 = 19.60 and 10.00 × 0.98 = 9.80.
     */
    @Test
    public void vatIsTheShareOfThePriceLessTheCardChargeOnWhatIsPaidByCard() throws Exception {
        CMSStore store = new CMSStore("1");
        CMSCompositePOSTransaction txn = saleOfTwoItems(store);
        CMSGenericValueAddedTaxServices services = new CMSGenericValueAddedTaxServices();
        // Nothing paid by card: a sixth of each price.
        assertVat(new double[] {20.00, 10.00}, 0.2, services.getValueAddedTaxForCash(txn, store, store, new Date()));
        // All still due, to be paid by card: 2% less.
        assertVat(new double[] {19.60, 9.80}, 0.2, services.getValueAddedTaxForCredit(txn, store, store, new Date()));
    }

    /**
     * The returned JACKET's detail is expected as a positive 20.00, the same as the sold COAT, not
     * a negative amount.
     */
    @Test
    public void anEvenExchangeHasTheVatOfEachLine() throws Exception {
        CMSStore store = new CMSStore("1");
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(store);
        txn.addSaleItem(item("COAT", 120.00));
        txn.addReturnItem(item("JACKET", 120.00));
        assertVat(new double[] {20.00, 20.00}, 0.2, new CMSGenericValueAddedTaxServices().getValueAddedTaxForCash(txn, store, store, new Date()));
    }

    @Test
    public void noVatEngineGivesRateZero() throws Exception {
        CMSStore store = new CMSStore("1");
        // Each of the no-VAT engine's three methods gets its own new sale and must give one zero
        // detail per item at rate 0.
        CMSNoValueAddedTTaxServices services = new CMSNoValueAddedTTaxServices();
        assertVat(new double[] {0.00, 0.00}, 0.0, services.getValueAddedTaxForCash(saleOfTwoItems(store), store, store, new Date()));
        assertVat(new double[] {0.00, 0.00}, 0.0, services.getValueAddedTaxForCredit(saleOfTwoItems(store), store, store, new Date()));
        assertVat(new double[] {0.00, 0.00}, 0.0, services.getOriginalValueAddedTax(saleOfTwoItems(store), store, store, new Date()));
    }
}
