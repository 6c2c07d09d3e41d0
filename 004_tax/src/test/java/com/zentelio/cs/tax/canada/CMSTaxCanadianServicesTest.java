/*
 * Checks the Canadian tax engine on a two-item sale (100.00 and 20.00) for a store in one province
 * at a time. Each case builds a new store and engine and asks for the sale's SaleTax. It then
 * checks the federal and the regional detail arrays, which hold one entry per item in the order
 * the items were added. saleOfTwoItems and item are public so that the VAT, no-tax and tax-helper
 * tests can reuse the same sale.
 */
package com.zentelio.cs.tax.canada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.SaleTaxDetail;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

/**
 * Canadian sales tax on a sale of two items (100.00 and 20.00), at the province rates of
 * files/config/tax.cfg.
 */
public class CMSTaxCanadianServicesTest {

    /**
     * Adds JACKET before SCARF, so index 0 of every detail array is the 100.00 item and index 1 is
     * the 20.00 item.
     */
    public static CMSCompositePOSTransaction saleOfTwoItems(CMSStore aStore) throws Exception {
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(aStore);
        txn.addSaleItem(item("JACKET", 100.00));
        txn.addSaleItem(item("SCARF", 20.00));
        return txn;
    }

    /**
     * Marks the item taxable for both the federal and the regional tax, so any zero amount comes
     * from the province's rates and not from the item.
     */
    public static CMSItem item(String anId, double aRetail) {
        CMSItem item = new CMSItem(anId);
        item.doSetRetailPrice(new ArmCurrency(aRetail));
        item.doSetDescription(anId);
        item.doSetTaxable(true);
        item.doSetRegionalTaxable(true);
        item.doSetPromotionIds(new ArrayList());
        return item;
    }

    /**
     * Sets the province as the store's state and uses that store both as the selling store and as
     * the tax location.
     */
    private static SaleTax tax(String aProvince) throws Exception {
        CMSStore store = new CMSStore("1");
        store.doSetState(aProvince);
        return new CMSTaxCanadianServices().getTaxAmounts(saleOfTwoItems(store), store, store, new Date());
    }

    /**
     * The length check comes first, so a missing or extra detail fails before the loop compares
     * anything. Amounts may differ by 0.001 and rates by 0.0001.
     */
    private static void assertDetails(String aKey, double[] theAmounts, double aRate, SaleTaxDetail[] theDetails) {
        assertEquals(theAmounts.length, theDetails.length);
        for (int i = 0; i < theDetails.length; i++) {
            assertEquals(aKey, theDetails[i].getTaxTypeKey());
            assertEquals(theAmounts[i], theDetails[i].getAmount().doubleValue(), 0.001);
            assertEquals(aRate, theDetails[i].getRate(), 0.0001);
        }
    }

    @Test
    public void gstAndProvincialTaxOnEachItem() throws Exception {
        // British Columbia: GST 5% and PST 7%, each on the net amount.
        SaleTax bc = tax("BC");
        // 100.00 × 0.05 = 5.00 and 20.00 × 0.05 = 1.00 for GST; PST is 100.00 × 0.07 = 7.00 and
        // 20.00 × 0.07 = 1.40.
        assertDetails("CANADA_GST", new double[] {5.00, 1.00}, 0.05, bc.getSaleTaxDetailArray());
        assertDetails("CANADA_PST", new double[] {7.00, 1.40}, 0.07, bc.getRegionalSaleTaxDetailArray());

        // Ontario: HST 13% in place of both, so no provincial tax.
        SaleTax on = tax("ON");
        assertDetails("CANADA_HST", new double[] {13.00, 2.60}, 0.13, on.getSaleTaxDetailArray());
        // Ontario still returns one regional detail per item, keyed CANADA_PST, with amount and
        // rate both zero.
        assertDetails("CANADA_PST", new double[] {0.00, 0.00}, 0.0, on.getRegionalSaleTaxDetailArray());
    }

    @Test
    public void provincialTaxPlusIsChargedOnTheNetAmountWithGst() throws Exception {
        // Quebec: 7.5% on 105.00 and on 21.00.
        SaleTax qc = tax("QC");
        assertDetails("CANADA_GST", new double[] {5.00, 1.00}, 0.05, qc.getSaleTaxDetailArray());
        // PST here is charged on net plus GST: (100.00 + 5.00) × 0.075 = 7.875, which gives 7.88,
        // and (20.00 + 1.00) × 0.075 = 1.575, which gives 1.58.
        assertDetails("CANADA_PST", new double[] {7.88, 1.58}, 0.075, qc.getRegionalSaleTaxDetailArray());
    }

    @Test
    public void aStoreOutsideTheTaxTableIsNotTaxed() throws Exception {
        // The engine reports a province missing from its table as a NullPointerException carrying
        // this message. No exception, or a different message, fails the test.
        try {
            tax("ZZ");
            fail("a store in no configured province was taxed");
        } catch (NullPointerException expected) {
            assertEquals("Unable to calculate tax.  Store's location does not exist in tax table.", expected.getMessage());
        }
    }
}
