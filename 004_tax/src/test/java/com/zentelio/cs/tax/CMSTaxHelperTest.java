package com.zentelio.cs.tax;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.BasicDiscount;
import com.zentelio.cr.tax.TaxServices;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.tax.canada.CMSTaxCanadianServices;
import com.zentelio.cs.tax.canada.CMSTaxCanadianServicesTest;

import java.util.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tax on total, as the sale screen's TOTAL applies it: each unit keeps the tax the engine works
 * out on its net amount, and the sale's total is its net plus that tax.
 */
public class CMSTaxHelperTest {

    @After
    public void engineOfTheSettings() {
        TaxServices.setCurrent(null);
    }

    @Test
    public void theTotalDueIsTheDiscountedNetPlusTheTaxOnIt() throws Exception {
        TaxServices.setCurrent(new CMSTaxCanadianServices());
        CMSStore store = new CMSStore("1");
        store.doSetState("BC");
        CMSCompositePOSTransaction txn = CMSTaxCanadianServicesTest.saleOfTwoItems(store);
        BasicDiscount tenPercent = new BasicDiscount();
        tenPercent.setType("STORE");
        tenPercent.setIsDiscountPercent(true);
        tenPercent.setIsInAdditionToMarkdown(true);
        tenPercent.setPercent(0.10);
        txn.addDiscount(tenPercent);

        CMSTaxHelper.applyTax(null, txn, store, store, new Date());
        // 108.00 net; GST 5% = 5.40 and PST 7% = 7.56 on it.
        assertEquals(108.00, txn.getCompositeNetAmount().doubleValue(), 0.001);
        assertEquals(5.40, txn.getCompositeTaxAmount().doubleValue(), 0.001);
        assertEquals(7.56, txn.getCompositeRegionalTaxAmount().doubleValue(), 0.001);
        assertEquals(120.96, txn.getCompositeTotalAmountDue().doubleValue(), 0.001);

        // Taken off the tax: the tax is worked out again on total and falls to nothing.
        txn.setTaxExemptId("EXEMPT-1");
        txn.setRegionalTaxExemptId("EXEMPT-1");
        CMSTaxHelper.applyTax(null, txn, store, store, new Date());
        assertEquals(new ArmCurrency(108.00).doubleValue(), txn.getCompositeTotalAmountDue().doubleValue(), 0.001);
    }
}
