/*
 * Builds a VATUK-tagged ValueAddedTax for a composite POS transaction by extracting VAT from each
 * line item detail's VAT-inclusive net amount. The original, cash and credit entry points differ
 * only in the card payment ratio they pass to calculateVAT: zero, VATUtil's cash-mode ratio, or
 * its credit-mode ratio. That ratio is scaled by a charge rate read from vat.cfg when the class
 * loads, and the result shrinks each line's VAT. The plain getValueAddedTax entry point always
 * throws, so callers must use one of the other three.
 */
package com.zentelio.cs.tax.vat;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxDetail;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.tax.CMSValueAddedTaxServices;

import java.util.Date;

/**
 *  Generic VATUK tax engine that calculates VAT per line item detail,
 *  reduced by the credit card payment share of the transaction.
 */
public class CMSGenericValueAddedTaxServices extends CMSValueAddedTaxServices {

    /**
     * Read from vat.cfg in the static block below; multiplied by the card ratio, it gives the
     * fraction removed from each line's VAT.
     */
    public static final double CREDIT_CARD_CHARGE_RATE;
    public static final String TAX_ENGINE_NAME = "VATUK";

    static {
          ConfigMgr vatCfg = new ConfigMgr("vat.cfg");
          CREDIT_CARD_CHARGE_RATE = vatCfg.getDouble("CREDIT_CARD_CHARGE_RATE");
    }


    /**
     * Always throws, whatever the arguments.
     */
    public ValueAddedTax getValueAddedTax(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
          throw new Exception("Don't use me...");
    }

     public ValueAddedTax getOriginalValueAddedTax(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
          // A zero ratio leaves the factor in calculateVAT at 1, so each line gets its full VAT
          // share, net times rate/(1+rate).
          double creditCardPaymentRatio = 0;
          POSLineItemDetail[] lineItemdetails = aCompositeTransaction.getLineItemDetailsArray();
          // One VAT detail per line item detail, in the same order; an empty transaction yields an
          // empty array.
          ValueAddedTaxDetail[] vatDetails =  new ValueAddedTaxDetail[lineItemdetails.length];
          for (int i = 0; i < vatDetails.length; i++){
             vatDetails[i] = calculateVAT(lineItemdetails[i], creditCardPaymentRatio);
          }
          return new ValueAddedTax(TAX_ENGINE_NAME, vatDetails);
    }

    public ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        double creditCardPaymentRatio = VATUtil.calculateCreditCardPaymentRatio(aCompositeTransaction, false);
        POSLineItemDetail[] lineItemdetails = aCompositeTransaction.getLineItemDetailsArray();
        ValueAddedTaxDetail[] vatDetails =  new ValueAddedTaxDetail[lineItemdetails.length];
        for (int i = 0; i < vatDetails.length; i++){
            vatDetails[i] = calculateVAT(lineItemdetails[i], creditCardPaymentRatio);
        }
        return new ValueAddedTax(TAX_ENGINE_NAME, vatDetails);
    }
    public ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction aCompositeTransaction, Store storeFrom, Store storeTo, Date processDate) throws Exception {
        // Credit mode also counts the amount still unpaid as card share, so when something is
        // still owed this ratio exceeds the cash-mode one.
        double creditCardPaymentRatio = VATUtil.calculateCreditCardPaymentRatio(aCompositeTransaction, true);
        POSLineItemDetail[] lineItemdetails = aCompositeTransaction.getLineItemDetailsArray();
        ValueAddedTaxDetail[] vatDetails =  new ValueAddedTaxDetail[lineItemdetails.length];
        for (int i = 0; i < vatDetails.length; i++){
            vatDetails[i] = calculateVAT(lineItemdetails[i], creditCardPaymentRatio);
        }
        return new ValueAddedTax(TAX_ENGINE_NAME, vatDetails);
    }


    private ValueAddedTaxDetail calculateVAT(POSLineItemDetail lineItemDetail, double creditCardRatio){
         double rate = 0;
         ArmCurrency vatAmount = new ArmCurrency(0.0);
         // Items with no VAT rate keep rate 0 and a zero amount but still get a detail. Example:
         // net 120, rate 0.2, ratio 0 gives 120*0.2/1.2 = 20; with ratio 0.5 and a charge rate of
         // 0.02 the factor is 0.99, giving 19.80.
         if (lineItemDetail.getLineItem().getItem().getVatRate() != null){
            // The cast needs the item to be a CMSItem; any other Item type throws
            // ClassCastException here.
            CMSItem item = (CMSItem) lineItemDetail.getLineItem().getItem();
            rate = item.getVatRate();
            vatAmount = lineItemDetail.getNetAmount().multiply(rate * (1 - creditCardRatio * CREDIT_CARD_CHARGE_RATE) /(1 + rate));
         }
         System.out.println("VAT Rate: " + rate + " Amount: " + vatAmount + " ratio:" + creditCardRatio);
         return new ValueAddedTaxDetail(TAX_ENGINE_NAME, vatAmount, rate);
    }

    /**
     * Returns 1 when nothing is due or there are no payments; otherwise 1 minus the non-card share
     * of the amount due, e.g. 100 due with 30 paid in cash gives 0.7.
     */
    private double calcuateCreditCardPaymentRatio(CompositePOSTransaction aCompositeTransaction){
        double creditCardPaymentRatio = 1;
        //calculate the payment ratio
        double totalAmountDue = aCompositeTransaction.getCompositeTotalAmountDue().doubleValue();
        if(totalAmountDue == 0) return creditCardPaymentRatio;
        Payment[] payments = aCompositeTransaction.getPaymentsArray();
        if (payments.length == 0)
            return creditCardPaymentRatio;
        double nonCreditCardTotal = 0;
        for (int i = 0; i < payments.length; i++){
            if (payments[i] instanceof CreditCard)
                continue;
            nonCreditCardTotal += payments[i].getAmount().doubleValue();
        }
        creditCardPaymentRatio = 1 - nonCreditCardTotal/totalAmountDue;
        return creditCardPaymentRatio;
    }



}
