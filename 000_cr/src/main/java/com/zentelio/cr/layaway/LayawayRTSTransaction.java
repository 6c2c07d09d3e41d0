package com.zentelio.cr.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.IAppModelFactory;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.PaymentTransactionAppModel;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * Cancels a layaway and returns its items to stock: the customer gets back what was paid on it,
 * less the restocking fee.
 */
public abstract class LayawayRTSTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    private Layaway originalLayaway;
    private ArmCurrency restockingFee;
    private ArmCurrency refundAmount;

    public LayawayRTSTransaction(Store aStore) {
        super(null, aStore);
    }

    public abstract boolean isRestockingFree();

    /** The restocking fee as a percent of the layaway's original net amount (15.0 for 15%). */
    public abstract Double getRestockingPercent();

    public Layaway getOriginalLayaway() {
        return originalLayaway;
    }

    public void doSetOriginalLayaway(Layaway aLayaway) {
        this.originalLayaway = aLayaway;
    }

    /**
     * Sets the layaway to cancel, under the rules; the fee is the restocking percent of its original
     * net amount, none when restocking is free.
     */
    public void setOriginalLayaway(Layaway aLayaway) throws BusinessRuleException {
        executeRule("setOriginalLayaway", aLayaway);
        doSetOriginalLayaway(aLayaway);
        ArmCurrency net = aLayaway.getOriginalNetAmount();
        doSetRestockingFee(isRestockingFree() ? net.multiply(0.0)
                : net.multiply(getRestockingPercent().doubleValue() / 100.0).round());
    }

    public ArmCurrency getRestockingFee() {
        return restockingFee == null ? zero() : restockingFee;
    }

    public void doSetRestockingFee(ArmCurrency aFee) {
        this.restockingFee = aFee;
    }

    public void setRestockingFee(ArmCurrency aFee) throws BusinessRuleException {
        executeRule("setRestockingFee", aFee);
        doSetRestockingFee(aFee);
    }

    /** What was paid on the layaway. */
    public ArmCurrency getPaidAmount() throws CurrencyException {
        ArmCurrency paid = zero();
        LayawayPaymentInfo[] payments = originalLayaway == null ? new LayawayPaymentInfo[0] : originalLayaway.getPaymentInfo();
        for (int i = 0; i < payments.length; i++) {
            paid = paid.add(payments[i].getAmount());
        }
        return paid;
    }

    /** What the customer gets back: the amount set, else what was paid less the restocking fee. */
    public ArmCurrency getRefundAmount() {
        if (refundAmount != null) {
            return refundAmount;
        }
        try {
            return getPaidAmount().subtract(getRestockingFee());
        } catch (CurrencyException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }

    public void doSetRefundAmount(ArmCurrency anAmount) {
        this.refundAmount = anAmount;
    }

    /** The refund, given back. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return zero().subtract(getRefundAmount());
    }

    public String getTransactionType() {
        return "LART";
    }

    public PaymentTransactionAppModel getAppModel(IAppModelFactory aFactory, IApplicationManager theAppMgr) {
        return aFactory.createLayawayRTSTransactionAppModel(this, theAppMgr);
    }
}
