package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.transaction.IVoidTransaction;

/**
 * Cancels a payment transaction: it pays back the original's tenders, so its amount due is the
 * original's taken back.
 */
public abstract class VoidTransaction extends PaymentTransaction implements IVoidTransaction {
    static final long serialVersionUID = 1L;

    private PaymentTransaction originalTransaction;
    private String reason;
    private ArmCurrency voidedAmount;

    public VoidTransaction(Store aStore) {
        super(null, aStore);
    }

    public PaymentTransaction getOriginalTransaction() {
        return originalTransaction;
    }

    public void doSetOriginalTransaction(ITransaction aTransaction) {
        this.originalTransaction = (PaymentTransaction) aTransaction;
    }

    /**
     * Sets the transaction to void, under its void rules; the voided amount is what it took in,
     * and the transaction is marked voided by this one.
     */
    public void setOriginalTransaction(PaymentTransaction aTransaction) throws BusinessRuleException {
        aTransaction.testIsVoidable();
        executeRule("setOriginalTransaction", aTransaction);
        doSetOriginalTransaction(aTransaction);
        doSetVoidedAmount(aTransaction.getTotalPaymentAmount());
        aTransaction.doSetVoidTransaction(this);
    }

    public String getReason() {
        return reason;
    }

    public void doSetReason(String aReason) {
        this.reason = aReason;
    }

    public void setReason(String aReason) throws BusinessRuleException {
        executeRule("setReason", aReason);
        doSetReason(aReason);
    }

    public ArmCurrency getVoidedAmount() {
        return voidedAmount;
    }

    public void doSetVoidedAmount(ArmCurrency anAmount) {
        this.voidedAmount = anAmount;
    }

    /** The voided amount, given back. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return voidedAmount == null ? zero() : zero().subtract(voidedAmount);
    }

    public String getTransactionType() {
        return "VOID";
    }
}
