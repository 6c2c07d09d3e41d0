/*
 * Tax engine that charges no tax: it answers a transaction with a SaleTax whose detail arrays
 * mirror the taxable and regionally taxable lines, each holding a zero amount, so callers receive
 * the same shapes a real engine returns; the stores and process date go unused.
 */
package com.zentelio.cs.tax.zero;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.SaleTaxDetail;
import com.zentelio.cs.tax.CMSTaxServices;

import java.util.Date;

public class CMSNoTaxServices extends CMSTaxServices {
    /**
     * Name stamped on every detail and on the returned SaleTax.
     */
    final static public String TAX_ENGINE_NAME = "NOTAX";
    /**
     * Assigns a zero tax to each taxable line and to each regionally taxable line in the given transaction.
     * @param aCompositeTransaction CompositePOSTransaction
     * @param storeFrom Store
     * @param storeTo Store
     * @param processDate Date
     * @return SaleTax
     * @throws Exception
     */
    public SaleTax getTaxAmounts(CompositePOSTransaction aCompositeTransaction, Store storeFrom,
            Store storeTo, Date processDate) throws Exception {
      POSLineItemDetail[] taxableLineItemdetails = aCompositeTransaction.getTaxableLineItemDetailsArray();
      // Sized to the taxable lines so detail i matches line i; a transaction with no taxable lines
      // yields an empty array.
      SaleTaxDetail[] taxDetails = new SaleTaxDetail[taxableLineItemdetails.length];
      for (int i = 0; i < taxDetails.length; i++) {
          // The zero takes the line's own currency type, so each detail matches its line's
          // currency.
          ArmCurrency amount = new ArmCurrency(taxableLineItemdetails[i].getNetAmount().getCurrencyType(), 0.0);
          taxDetails[i] =  new SaleTaxDetail(TAX_ENGINE_NAME, amount, 0.0);
      }
      // Regional lines get the same zero treatment in a separate array.
      POSLineItemDetail[] regionalTaxableLineItemdetails = aCompositeTransaction.getRegionalTaxableLineItemDetailsArray();
      SaleTaxDetail[] regionalTaxDetails = new SaleTaxDetail[regionalTaxableLineItemdetails.length];
      for (int i = 0; i < regionalTaxDetails.length; i++) {
          ArmCurrency amount = new ArmCurrency(regionalTaxableLineItemdetails[i].getNetAmount().getCurrencyType(), 0.0);
          regionalTaxDetails[i] =  new SaleTaxDetail(TAX_ENGINE_NAME, amount, 0.0);
      }
      // The two arrays stay apart in the result, in line order.
      return new SaleTax(TAX_ENGINE_NAME, taxDetails, regionalTaxDetails);
    }
}
