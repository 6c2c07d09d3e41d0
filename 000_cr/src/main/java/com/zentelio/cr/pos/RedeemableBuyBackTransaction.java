package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * Buys back what is left on a redeemable (gift certificate, store credit, stored value card):
 * the store pays out the amount bought back.
 */
public abstract class RedeemableBuyBackTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    private Redeemable redeemable;
    private ArmCurrency amount;

    public RedeemableBuyBackTransaction(Store aStore) {
        super(null, aStore);
    }

    public Redeemable getRedeemable() {
        return redeemable;
    }

    public void doSetRedeemable(Redeemable aRedeemable) {
        this.redeemable = aRedeemable;
    }

    public void setRedeemable(Redeemable aRedeemable) throws BusinessRuleException {
        executeRule("setRedeemable", aRedeemable);
        doSetRedeemable(aRedeemable);
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public void doSetAmount(ArmCurrency anAmount) {
        this.amount = anAmount;
    }

    public void setAmount(ArmCurrency anAmount) throws BusinessRuleException {
        executeRule("setAmount", anAmount);
        doSetAmount(anAmount);
    }

    /** The amount bought back is paid out. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return amount == null ? zero() : zero().subtract(amount);
    }

    public String getTransactionType() {
        return "BUYBACK";
    }
}
