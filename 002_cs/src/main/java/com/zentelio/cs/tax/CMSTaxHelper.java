package com.zentelio.cs.tax;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.SaleTaxDetail;
import com.zentelio.cr.tax.TaxServices;

import java.util.Date;

/**
 * Applies tax to a transaction on total: the tax services that tax.cfg names compute a tax for
 * each taxable unit and a regional tax for each regionally taxable unit, and each unit keeps
 * its own. Units that are not taxable carry no tax.
 */
public class CMSTaxHelper {

    public static SaleTax applyTax(IRepositoryManager theAppMgr, CompositePOSTransaction aTxn, Store aFromStore,
                                   Store aToStore, Date aProcessDate) throws Exception {
        POSLineItemDetail[] all = aTxn.getLineItemDetailsArray();
        for (int i = 0; i < all.length; i++) {
            ArmCurrency zero = all[i].getNetAmount().multiply(0.0);
            all[i].doSetTaxAmount(zero);
            all[i].doSetRegionalTaxAmount(zero);
        }
        SaleTax tax = TaxServices.getCurrent().getTaxAmounts(aTxn, aFromStore, aToStore, aProcessDate);
        POSLineItemDetail[] taxable = aTxn.getTaxableLineItemDetailsArray();
        SaleTaxDetail[] details = tax.getSaleTaxDetailArray();
        for (int i = 0; i < taxable.length && i < details.length; i++) {
            taxable[i].doSetTaxAmount(details[i].getAmount());
        }
        POSLineItemDetail[] regional = aTxn.getRegionalTaxableLineItemDetailsArray();
        SaleTaxDetail[] regionalDetails = tax.getRegionalSaleTaxDetailArray();
        for (int i = 0; i < regional.length && regionalDetails != null && i < regionalDetails.length; i++) {
            regional[i].doSetRegionalTaxAmount(regionalDetails[i].getAmount());
        }
        return tax;
    }
}
