package com.zentelio.cs.tax;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxDetail;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;

import java.util.Date;

public class CMSValueAddedTaxHelper {

  public CMSValueAddedTaxHelper() {}
  
  /**
   * This method is used to get all the Value added taxes on pos transaction line item(s)
   * @param theMgr IRepositoryManager
   * @param txn CompositePOSTransaction
   * @param fromStore Store
   * @param toStore Store
   * @param processDate java.util.Date
   * @param prepareForCredit boolean
   * @throws Exception
   */
  public static ValueAddedTax getValueAddedTax(IRepositoryManager theMgr, CMSCompositePOSTransaction txn, CMSStore fromStore,
  CMSStore toStore, Date processDate,
  boolean prepareForCredit)
  throws Exception {

    // The object registered under this key must be a CMSValueAddedTaxClientServices. If the key
    // yields null, the call below fails with NullPointerException.
    CMSValueAddedTaxClientServices cs = (CMSValueAddedTaxClientServices) theMgr.getGlobalObject("VALUEADDEDTAX_SRVC");
    if(prepareForCredit) {
      return cs.getValueAddedTaxForCredit(txn, fromStore, toStore, processDate);
    }
    else {
      return cs.getValueAddedTaxForCash(txn, fromStore, toStore, processDate);
    }
  }

  /**
   * This method is used to retrieve the Original Value Added Taxes for the transaction
   * @param theMgr IRepositoryManager
   * @param txn CompositePOSTransaction
   * @param fromStore Store
   * @param toStore Store
   * @param processDate java.util.Date
   * @throws Exception
   */
  public static ValueAddedTax getOriginalValueAddedTax(IRepositoryManager theMgr, CMSCompositePOSTransaction txn, CMSStore fromStore,
  CMSStore toStore, Date processDate)
  throws Exception {
    CMSValueAddedTaxClientServices cs = (CMSValueAddedTaxClientServices) theMgr.getGlobalObject("VALUEADDEDTAX_SRVC");
    return cs.getOriginalValueAddedTax(txn, fromStore, toStore, processDate);
  }

  /**
   * Get taxes and apply to line items.
   * @param theAppMgr IRepositoryManager
   * @param txn CompositePOSTransaction
   * @param fromStore Store
   * @param toStore Store
   * @param aProcessDate Date  
   * @param prepareForCredit boolean
   */
  public static void applyVAT(IRepositoryManager theAppMgr,  CMSCompositePOSTransaction txn,
                  CMSStore fromStore, CMSStore toStore, Date aProcessDate,boolean prepareForCredit) throws Exception {

         // Tax details are matched to line item details by index, so both arrays must come in the
         // same order.
         ValueAddedTax  vat = getValueAddedTax(theAppMgr,txn,fromStore,toStore,aProcessDate,prepareForCredit);
          ValueAddedTaxDetail[] taxDetails = vat.getValueAddedTaxDetailArray();

          POSLineItemDetail[] taxableLineItemDetails = txn.getLineItemDetailsArray();

          // Checked before any amount is set, so a mismatch leaves every line item unchanged.
          if(taxDetails.length != taxableLineItemDetails.length) {
            throw new ArrayIndexOutOfBoundsException("Unable to apply taxes.  Index out of range.");
          }

          for(int i = 0; i < taxDetails.length; i++) {
                // Each amount is rounded before storing. With zero details and zero line items
                // nothing is set.
                taxableLineItemDetails[i].doSetVatAmount(taxDetails[i].getAmount().round());
          }
  }


  /**
   * The configured limit passes through a double before becoming currency.
   */
  public static ArmCurrency getValueTooHighToPrintInvoice() {
    ConfigMgr config = new ConfigMgr("vat.cfg");
    return new ArmCurrency( config.getDouble("AMOUNT_TOO_HIGH").doubleValue() );
  }

  /**
   * Returns the configured rate as is, with no rounding or range check.
   */
  public static double getCreditCardChargeRate() {
    ConfigMgr config = new ConfigMgr("vat.cfg");
    return config.getDouble("CREDIT_CARD_CHARGE_RATE").doubleValue();
  }

}
