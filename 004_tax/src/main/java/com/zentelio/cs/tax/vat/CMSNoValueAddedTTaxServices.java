/*
 * Produces a NOVAT-tagged ValueAddedTax holding one zero-amount, zero-rate detail per line item
 * detail of a composite transaction. The credit, cash and original entry points run the same loop
 * and ignore the stores and process date, so all three give identical results. An empty
 * transaction gives an empty detail array.
 */
package com.zentelio.cs.tax.vat;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxDetail;
import com.zentelio.cs.tax.CMSValueAddedTaxServices;

import java.util.Date;

/**
 *  Tax engine that creates ValueAddedTax objects with a zero VAT rate
 *  for every line item detail of a transaction.
 */
public class CMSNoValueAddedTTaxServices extends CMSValueAddedTaxServices {
     public static final String TAX_ENGINE_NAME = "NOVAT";

     /**
      * The array matches the transaction's detail count and order, so callers can pair each VAT
      * detail with its line item detail by index.
      */
     public ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        POSLineItemDetail[] lineItemdetails = aCompositeTransaction.getLineItemDetailsArray();
        ValueAddedTaxDetail[] vatDetails =  new ValueAddedTaxDetail[lineItemdetails.length];
        for (int i = 0; i < vatDetails.length; i++){
            // A new zero ArmCurrency is created for each detail rather than one shared across
            // them.
            ArmCurrency vatAmount = new ArmCurrency(0.0);
            vatDetails[i] = new ValueAddedTaxDetail(TAX_ENGINE_NAME, vatAmount, 0.0);
        }
        return new ValueAddedTax(TAX_ENGINE_NAME, vatDetails);
     }
    public ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        POSLineItemDetail[] lineItemdetails = aCompositeTransaction.getLineItemDetailsArray();
        ValueAddedTaxDetail[] vatDetails =  new ValueAddedTaxDetail[lineItemdetails.length];
        for (int i = 0; i < vatDetails.length; i++){
            ArmCurrency vatAmount = new ArmCurrency(0.0);
            vatDetails[i] = new ValueAddedTaxDetail(TAX_ENGINE_NAME, vatAmount, 0.0);
        }
        return new ValueAddedTax(TAX_ENGINE_NAME, vatDetails);
    }

    /**
     * Same zero result as the cash and credit variants; no payment ratio is involved.
     */
    public ValueAddedTax getOriginalValueAddedTax(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        POSLineItemDetail[] lineItemdetails = aCompositeTransaction.getLineItemDetailsArray();
        ValueAddedTaxDetail[] vatDetails =  new ValueAddedTaxDetail[lineItemdetails.length];
        for (int i = 0; i < vatDetails.length; i++){
            ArmCurrency vatAmount = new ArmCurrency(0.0);
            vatDetails[i] = new ValueAddedTaxDetail(TAX_ENGINE_NAME, vatAmount, 0.0);
        }
        return new ValueAddedTax(TAX_ENGINE_NAME, vatDetails);
   }

}
