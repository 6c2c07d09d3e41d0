/*
 * Asks CMSNoTaxServices for the tax on the Canadian test's two-item sale. Both the federal and the
 * regional detail arrays must hold one entry per item. Every federal detail is keyed NOTAX, and
 * every amount is exactly zero.
 */
package com.zentelio.cs.tax.zero;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.tax.canada.CMSTaxCanadianServicesTest;

import java.util.Date;

import org.junit.Test;

public class CMSNoTaxServicesTest {

    @Test
    public void eachItemOfASaleGetsZeroTax() throws Exception {
        CMSStore store = new CMSStore("1");
        SaleTax tax = new CMSNoTaxServices().getTaxAmounts(CMSTaxCanadianServicesTest.saleOfTwoItems(store), store, store, new Date());
        assertEquals(2, tax.getSaleTaxDetailArray().length);
        assertEquals(2, tax.getRegionalSaleTaxDetailArray().length);
        for (int i = 0; i < 2; i++) {
            assertEquals("NOTAX", tax.getSaleTaxDetailArray()[i].getTaxTypeKey());
            // A tolerance of 0.0 demands exact zeros, not near-zero rounded amounts.
            assertEquals(0.0, tax.getSaleTaxDetailArray()[i].getAmount().doubleValue(), 0.0);
            assertEquals(0.0, tax.getRegionalSaleTaxDetailArray()[i].getAmount().doubleValue(), 0.0);
        }
    }
}
