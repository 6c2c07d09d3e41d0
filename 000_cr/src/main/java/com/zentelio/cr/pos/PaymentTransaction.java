package com.zentelio.cr.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A transaction paid with tenders: it holds the payments taken (or, when negative, given back).
 */
public abstract class PaymentTransaction extends Transaction {
    static final long serialVersionUID = 1L;

    private Vector payments = new Vector();

    public PaymentTransaction(String anId, Store aStore) {
        super(anId, aStore);
    }

    /** The amount the tenders must cover. */
    public abstract ArmCurrency getTotalAmountDue() throws CurrencyException;

    /**
     * The kind of transaction (SALE, RETN, PAID_OUT...), the code pos.cfg describes; each kind
     * gives its own.
     */
    public abstract String getTransactionType();

    public Enumeration getPayments() {
        return payments.elements();
    }

    public Payment[] getPaymentsArray() {
        return (Payment[]) payments.toArray(new Payment[payments.size()]);
    }

    public void doAddPayment(Payment aPayment) {
        payments.add(aPayment);
    }

    /**
     * Adds a tender under the rules. The tender's own rules check it as a refund (while the
     * transaction owes the customer), as change (a negative amount) or as a payment taken.
     */
    public void addPayment(Payment aPayment) throws BusinessRuleException {
        executeRule("addPayment", aPayment);
        try {
            if (getTotalAmountDue().doubleValue() < 0.0) {
                aPayment.testIsValidAsRefund(this);
            } else if (aPayment.getAmount() != null && aPayment.getAmount().doubleValue() < 0.0) {
                aPayment.testIsValidAsChange(this);
            } else {
                aPayment.testIsValidAsPayment(this);
            }
        } catch (CurrencyException ex) {
            throw new BusinessRuleException(ex.getMessage());
        }
        doAddPayment(aPayment);
    }

    public void doRemovePayment(Payment aPayment) {
        payments.remove(aPayment);
    }

    public void removePayment(Payment aPayment) throws BusinessRuleException {
        executeRule("removePayment", aPayment);
        doRemovePayment(aPayment);
    }

    public ArmCurrency getTotalPaymentAmount() {
        ArmCurrency total = zero();
        try {
            for (int i = 0; i < payments.size(); i++) {
                ArmCurrency amount = ((Payment) payments.get(i)).getAmount();
                if (amount != null) {
                    total = total.add(amount);
                }
            }
        } catch (CurrencyException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
        return total;
    }

    /** What the tenders still have to cover: amount due less payments. */
    public ArmCurrency getBalance() throws CurrencyException {
        return getTotalAmountDue().subtract(getTotalPaymentAmount());
    }

    /**
     * The view of this transaction the screens and receipts use, built by the factory.
     */
    public PaymentTransactionAppModel getAppModel(IAppModelFactory aFactory, IApplicationManager theAppMgr) {
        return aFactory.createPaymentTransactionAppModel(this, theAppMgr);
    }

    protected ArmCurrency zero() {
        Store store = getStore();
        if (store != null && store.getCurrencyType() != null) {
            return new ArmCurrency(store.getCurrencyType(), 0.0);
        }
        return new ArmCurrency(0.0);
    }
}
