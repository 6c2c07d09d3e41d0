/*
 * Static VAT helpers for composite POS transactions. They decide which items qualify for the VAT
 * scheme, check whether a card paid, split sale totals by qualification, work out the card share
 * of payment, and extract VAT from VAT-inclusive net amounts. calculateVATForNormalItems combines
 * the card ratio with CREDIT_CARD_CHARGE_RATE from vat.cfg using the same formula as the generic
 * VATUK engine.
 */
package com.zentelio.cs.tax.vat;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cs.item.CMSItem;

public class VATUtil {

    public static boolean qualifyForVATScheme(POSLineItemDetail lineItemDetail){
        return qualifyForVATScheme((CMSItem)lineItemDetail.getLineItem().getItem());

    }
    /**
     * Only redeemable items are excluded; the cast throws ClassCastException for any item that is
     * not a CMSItem.
     */
    public static boolean qualifyForVATScheme(Item item){
        if (((CMSItem) item).isRedeemable())
            return false;
        return true;
    }

    public static boolean hasCreditCardPayment(PaymentTransaction txn){
        Payment[] payments = txn.getPaymentsArray();
        for(int i = 0; i < payments.length; i++){
            if (payments[i] instanceof CreditCard)
                return true;
        }
        return false;

    }

    /**
     * Without a card payment nothing counts as qualifying, so this returns zero; otherwise it sums
     * in double over the sale transaction's line items, not the composite's details.
     */
    public static ArmCurrency getSaleTotalForQualifingItems(CompositePOSTransaction txn){
        if (!hasCreditCardPayment(txn)) return new ArmCurrency(0.0);
        POSLineItem[] lineItems = txn.getSaleTransaction().getLineItemsArray();
        double total = 0;
        for (int i = 0; i < lineItems.length; i++){
            if (qualifyForVATScheme(lineItems[i].getItem()))
                total += lineItems[i].getNetAmount().doubleValue();
        }
        return new ArmCurrency(total);
    }

    public static ArmCurrency getSaleTotalForNonQualifingItems(CompositePOSTransaction txn){
        // Without a card payment the whole composite net amount counts as non-qualifying, the
        // counterpart of the zero returned for qualifying items.
        if (!hasCreditCardPayment(txn)) return txn.getCompositeNetAmount();
        POSLineItem[] lineItems = txn.getSaleTransaction().getLineItemsArray();
        double total = 0;
        for (int i = 0; i < lineItems.length; i++){
            if (!qualifyForVATScheme(lineItems[i].getItem()))
                total += lineItems[i].getNetAmount().doubleValue();
        }
        return new ArmCurrency(total);
    }

    public static double calculateCreditCardPaymentRatio(CompositePOSTransaction aCompositeTransaction) {
        return calculateCreditCardPaymentRatio(aCompositeTransaction, false);
    }
    /**
     * Example: net 100, paid 40 cash and 20 card, so 40 is still due. Cash mode gives 20/100 =
     * 0.2. Credit mode gives (40+20)/100 = 0.6. A zero net amount gives 0.
     */
    public static double calculateCreditCardPaymentRatio(CompositePOSTransaction aCompositeTransaction, boolean isCredit){
        try {
            ArmCurrency txnAmount = aCompositeTransaction.getCompositeNetAmount();
            // Amount still owed: the net amount minus everything paid so far.
            ArmCurrency amountDue = txnAmount.subtract(aCompositeTransaction.getTotalPaymentAmount());
            // In credit mode the outstanding amount is treated as paid by card and seeds the
            // total; cash mode starts from zero.
            ArmCurrency creditCardTotal = isCredit?new ArmCurrency(amountDue.doubleValue()):new ArmCurrency(0.0);
            Payment[] payments = aCompositeTransaction.getPaymentsArray();
            for (int idx = 0; idx < payments.length ; idx++){
                if (payments[idx] instanceof CreditCard)
                    creditCardTotal = creditCardTotal.add(payments[idx].getAmount());
            }
            // Checked after the loop, so a zero net amount returns 0 instead of dividing by zero.
            if (txnAmount.doubleValue() == 0) return 0;
            return creditCardTotal.doubleValue()/txnAmount.doubleValue();
        } catch (CurrencyException ce){
            ce.printStackTrace();
            return 0;
        }
    }

    public static ArmCurrency calculateOrigVAT(CompositePOSTransaction txn){
        double total = 0;
        POSLineItemDetail[] details = txn.getLineItemDetailsArray();
        for(int i = 0; i < details.length; i++)
           total += calculateOrigVAT(details[i]).doubleValue();
        return new ArmCurrency(total);
    }
    /**
     * A null rate counts as 0 and gives zero VAT; e.g. net 110 at rate 0.1 gives 110*0.1/1.1 = 10.
     */
    public static ArmCurrency calculateOrigVAT(POSLineItemDetail lineItemDetail){
        CMSItem item = (CMSItem) lineItemDetail.getLineItem().getItem();
        Number vatRate = item.getVatRate();
        double rate = vatRate == null ? 0 : vatRate.doubleValue();
        return lineItemDetail.getNetAmount().multiply(rate /(1 + rate));
    }

    /**
     * Always returns zero; the transaction is not read.
     */
    public static ArmCurrency calculateVATForConcessionItems(CompositePOSTransaction txn){
        double total = 0;
        return new ArmCurrency(total);
    }

    /**
     * Loaded once at class initialisation from the same vat.cfg key as the generic engine's
     * constant.
     */
    public static final double CREDIT_CARD_CHARGE_RATE = new ConfigMgr("vat.cfg").getDouble("CREDIT_CARD_CHARGE_RATE");
    /**
     * Full VAT share scaled by 1 minus ratio times charge rate; with a ratio of 0 it equals
     * calculateOrigVAT for an item whose rate is set.
     */
    public static ArmCurrency calculateVATForNormalItems(POSLineItemDetail detail, double creditCardRatio){
        CMSItem item = (CMSItem) detail.getLineItem().getItem();
        double rate = item.getVatRate();
        return detail.getNetAmount().multiply(rate * (1 - creditCardRatio * CREDIT_CARD_CHARGE_RATE) /(1 + rate));
    }
}
