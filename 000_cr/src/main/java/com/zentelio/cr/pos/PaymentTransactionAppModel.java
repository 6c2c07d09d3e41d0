/*
 * Gives screens and receipts read-only figures for a payment transaction, which the subclass
 * supplies through getPaymentTransaction. Each figure is looked up afresh on every call, and
 * nothing is cached. The composite-only figures first check whether the transaction is a
 * composite. amount rethrows currency errors from the sums unchecked, so callers need not handle
 * CurrencyException.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.payment.Payment;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A payment transaction as the screens and receipts see it: its lines as text, and its sale and
 * composite amounts. For a composite transaction the amounts are the composite's; any other
 * payment transaction has no lines and its amount due is its whole amount.
 */
public abstract class PaymentTransactionAppModel implements Serializable {
    static final long serialVersionUID = 1L;

    public abstract PaymentTransaction getPaymentTransaction();

    /** Prints the receipt of the transaction. */
    public abstract void printReceipt(IApplicationManager theAppMgr);

    /** Prints the receipt of a transaction cancelled before it was finished. */
    public abstract void printCancelReceipt(IApplicationManager theAppMgr);

    /** Prints the receipt of a transaction suspended (parked) before it was finished. */
    public abstract void printSuspendedReceipt(IApplicationManager theAppMgr);

    /** Prints the receipt of the transaction again. */
    public abstract void rePrintReceipt(IApplicationManager theAppMgr);

    /**
     * Checked anew on each call rather than kept. It is null when the transaction is not a
     * composite, and the getters below turn that into empty or zero results.
     */
    private CompositePOSTransaction composite() {
        PaymentTransaction txn = getPaymentTransaction();
        return txn instanceof CompositePOSTransaction ? (CompositePOSTransaction) txn : null;
    }

    /**
     * Uses the store's currency type when the store has one, so zero results match the currency of
     * real amounts.
     */
    protected ArmCurrency zero() {
        PaymentTransaction txn = getPaymentTransaction();
        if (txn.getStore() != null && txn.getStore().getCurrencyType() != null) {
            return new ArmCurrency(txn.getStore().getCurrencyType(), 0.0);
        }
        return new ArmCurrency(0.0);
    }

    public String getId() {
        return getPaymentTransaction().getId();
    }

    public Employee getTheOperator() {
        return getPaymentTransaction().getTheOperator();
    }

    public Employee getConsultant() {
        return composite() == null ? null : composite().getConsultant();
    }

    public Customer getCustomer() {
        return composite() == null ? null : composite().getCustomer();
    }

    /**
     * A non-composite transaction shows no lines, so the line views below come out empty too.
     */
    public POSLineItem[] getLineItemsArray() {
        return composite() == null ? new POSLineItem[0] : composite().getLineItemsArray();
    }

    /**
     * One view per line, in the same order as the lines.
     */
    public ViewLineItemAppModel[] getLineItemsAppModelArray() {
        POSLineItem[] lines = getLineItemsArray();
        ViewLineItemAppModel[] views = new ViewLineItemAppModel[lines.length];
        for (int i = 0; i < lines.length; i++) {
            views[i] = new ViewLineItemAppModel(lines[i]);
        }
        return views;
    }

    public Enumeration getDiscounts() {
        // Gives an empty enumeration when there is no composite, so callers can loop without a
        // null check.
        return composite() == null ? new Vector().elements() : composite().getDiscounts();
    }

    public Payment[] getPaymentsArray() {
        return getPaymentTransaction().getPaymentsArray();
    }

    public ArmCurrency getTotalPaymentAmount() {
        return getPaymentTransaction().getTotalPaymentAmount();
    }

    /**
     * Sale figures come from the composite's sale part only; for any other transaction they are
     * zero in the store's currency.
     */
    public ArmCurrency getSaleRetailAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return composite().getSaleTransaction().getRetailAmount(); }
        });
    }

    public ArmCurrency getSaleNetAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return composite().getSaleTransaction().getNetAmount(); }
        });
    }

    public ArmCurrency getSaleReductionAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return composite().getSaleTransaction().getReductionAmount(); }
        });
    }

    public ArmCurrency getSaleTaxAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            // Shows both kinds of tax as one figure: tax of 8.00 and regional tax of 1.50 give
            // 9.50.
            public ArmCurrency get() throws CurrencyException {
                return composite().getSaleTransaction().getTaxAmount().add(composite().getSaleTransaction().getRegionalTaxAmount());
            }
        });
    }

    public ArmCurrency getSaleTotalAmountDue() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return composite().getSaleTransaction().getTotalAmountDue(); }
        });
    }

    public ArmCurrency getCompositeRetailAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return composite().getCompositeRetailAmount(); }
        });
    }

    public ArmCurrency getCompositeReductionAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return composite().getCompositeReductionAmount(); }
        });
    }

    public ArmCurrency getCompositeNetAmount() {
        // Unlike the other composite figures, this one is not zero for a non-composite
        // transaction: it is that transaction's whole amount due.
        return amount(new Amount() {
            public ArmCurrency get() throws CurrencyException {
                return composite() == null ? getPaymentTransaction().getTotalAmountDue() : composite().getCompositeNetAmount();
            }
        });
    }

    public ArmCurrency getCompositeTaxAmount() {
        return composite() == null ? zero() : amount(new Amount() {
            public ArmCurrency get() throws CurrencyException {
                return composite().getCompositeTaxAmount().add(composite().getCompositeRegionalTaxAmount());
            }
        });
    }

    public ArmCurrency getCompositeTotalAmountDue() {
        // Taken from the transaction itself, composite or not, so it matches the amount that
        // PaymentTransaction.getBalance is measured against.
        return amount(new Amount() {
            public ArmCurrency get() throws CurrencyException { return getPaymentTransaction().getTotalAmountDue(); }
        });
    }

    /** What the tenders still have to cover. */
    public ArmCurrency getBalanceDue() {
        return amount(new Amount() {
            public ArmCurrency get() throws CurrencyException {
                // Amount due less tenders: 50.00 due with 20.00 paid gives 30.00, and 60.00 paid
                // gives -10.00. A negative result means the tenders exceed the amount due.
                return getCompositeTotalAmountDue().subtract(getTotalPaymentAmount());
            }
        });
    }

    private interface Amount {
        ArmCurrency get() throws CurrencyException;
    }

    /**
     * Runs one lookup and rethrows a CurrencyException as an IllegalStateException with the same
     * message, so every figure above is unchecked. In getBalanceDue, the nested
     * getCompositeTotalAmountDue has already been wrapped this way.
     */
    private ArmCurrency amount(Amount anAmount) {
        try {
            return anAmount.get();
        } catch (CurrencyException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }
}
