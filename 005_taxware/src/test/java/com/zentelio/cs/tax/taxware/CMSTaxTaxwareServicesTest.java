/*
 * Builds a store and a two-item taxable sale, runs it through CMSTaxTaxwareServices.getTaxAmounts,
 * and checks each returned sale tax detail's type key, amount and rate. A separate test writes
 * negative line-item amounts into an input record and reads them back. Each call to tax builds its
 * own store and transaction, so the tests share no state.
 */
package com.zentelio.cs.tax.taxware;

import static org.junit.Assert.assertEquals;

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
 * Taxware sales tax on a sale of two items (100.00 and 20.00), through the input and output
 * records and the engine, at the rates of files/config/taxware.cfg.
 */
public class CMSTaxTaxwareServicesTest {

    /**
     * Only the state changes from call to call; company, country, zip and the two items stay
     * fixed, so any difference in the details comes from that state's rates.
     */
    private static SaleTax tax(String aState) throws Exception {
        CMSStore store = new CMSStore("1");
        store.doSetCompanyId("01");
        store.doSetCountry("US");
        store.doSetState(aState);
        store.doSetZipCode("10001");
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(store);
        txn.addSaleItem(item("JACKET", 100.00));
        txn.addSaleItem(item("SCARF", 20.00));
        return new CMSTaxTaxwareServices().getTaxAmounts(txn, store, store, new Date());
    }

    private static CMSItem item(String anId, double aRetail) {
        CMSItem item = new CMSItem(anId);
        item.doSetRetailPrice(new ArmCurrency(aRetail));
        item.doSetDescription(anId);
        // Both items are taxable, so a zero tax points at the destination rather than the item.
        item.doSetTaxable(true);
        item.doSetPromotionIds(new ArrayList());
        return item;
    }

    private static void assertDetails(double[] theAmounts, double aRate, SaleTaxDetail[] theDetails) {
        // There is one detail per item, in the order the items were added. Amounts must match to a
        // tenth of a cent, and every detail must carry the same rate.
        assertEquals(theAmounts.length, theDetails.length);
        for (int i = 0; i < theDetails.length; i++) {
            assertEquals("TAXWARE", theDetails[i].getTaxTypeKey());
            assertEquals(theAmounts[i], theDetails[i].getAmount().doubleValue(), 0.001);
            assertEquals(aRate, theDetails[i].getRate(), 0.000001);
        }
    }

    @Test
    public void stateCountyAndCityTaxAreAddedForEachItem() throws Exception {
        // New York: 4% + 4.5% + 0.375%; 20.00 gives 0.80 + 0.90 + 0.08.
        SaleTax tax = tax("NY");
        // 0.08875 is 0.04 + 0.045 + 0.00375. On 100.00 the parts are 4.00 + 4.50 + 0.38 (0.375
        // rounded up), which gives 8.88.
        assertDetails(new double[] {8.88, 1.78}, 0.08875, tax.getSaleTaxDetailArray());
        assertEquals(0, tax.getRegionalSaleTaxDetailArray().length);
    }

    @Test
    public void aDestinationTheEngineHasNoRatesForIsNotTaxed() throws Exception {
        assertDetails(new double[] {0.00, 0.00}, 0.0, tax("ZZ").getSaleTaxDetailArray());
    }

    @Test
    public void aNegativeAmountIsReadBackAsWritten() throws Exception {
        UTLIndividualInputRecord record = new UTLIndividualInputRecord();
        // -0.50 has no whole units, so it checks that the sign survives on the cents alone.
        for (double amount : new double[] {-2.50, -0.50}) {
            record.setLineItemAmount(new ArmCurrency(amount));
            assertEquals(amount, record.getLineItemAmount(ArmCurrency.getBaseCurrencyType()).doubleValue(), 0.001);
        }
    }
}
