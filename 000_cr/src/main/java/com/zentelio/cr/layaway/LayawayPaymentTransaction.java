/*
 * Holds the amount paid and the layaway it pays on. Each setter runs executeRule first and stores
 * the value only if that returns without throwing, whereas the doSet methods store it directly.
 * The total due is the amount, or zero() while none is set. The transaction reports type "LAPY"
 * and gets its screen model from the factory.
 */
package com.zentelio.cr.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.IAppModelFactory;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.PaymentTransactionAppModel;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * A payment made on a layaway: its amount is what the tenders must cover.
 */
public abstract class LayawayPaymentTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    private ArmCurrency amount;
    private String originalLayawayId;
    private Layaway originalLayaway;

    public LayawayPaymentTransaction(Store aStore) {
        super(null, aStore);
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public void doSetAmount(ArmCurrency anAmount) {
        this.amount = anAmount;
    }

    /**
     * When the rule check throws BusinessRuleException, the amount keeps its old value.
     */
    public void setAmount(ArmCurrency anAmount) throws BusinessRuleException {
        executeRule("setAmount", anAmount);
        doSetAmount(anAmount);
    }

    public String getOriginalLayawayId() {
        return originalLayawayId;
    }

    public Layaway getOriginalLayaway() {
        return originalLayaway;
    }

    /** Records the id of the layaway paid on. */
    public void doSetOriginalLayaway(String aLayawayId) {
        // Sets only the id and leaves originalLayaway as it was.
        this.originalLayawayId = aLayawayId;
    }

    public void doSetOriginalLayaway(Layaway aLayaway) {
        this.originalLayaway = aLayaway;
        // Keeps the id in step with the object; passing null clears both.
        this.originalLayawayId = aLayaway == null ? null : aLayaway.getId();
    }

    /**
     * The rule check runs before anything is stored, so a rejected layaway changes neither the
     * object nor the id.
     */
    public void setOriginalLayaway(Layaway aLayaway) throws BusinessRuleException {
        executeRule("setOriginalLayaway", aLayaway);
        doSetOriginalLayaway(aLayaway);
    }

    public ArmCurrency getTotalAmountDue() {
        // While no amount is set, this falls back to zero(), so callers need not test for null.
        return amount == null ? zero() : amount;
    }

    public String getTransactionType() {
        return "LAPY";
    }

    public PaymentTransactionAppModel getAppModel(IAppModelFactory aFactory, IApplicationManager theAppMgr) {
        return aFactory.createLayawayPaymentTransactionAppModel(this, theAppMgr);
    }
}
