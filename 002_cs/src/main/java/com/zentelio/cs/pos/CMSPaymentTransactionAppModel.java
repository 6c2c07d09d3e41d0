package com.zentelio.cs.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.DueBillIssue;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.PaymentTransactionAppModel;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.rb.ReceiptFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The store's view of a payment transaction for its screens and receipts: the tenders that need
 * a signature copy or issue a store credit, the audit line, and the receipts, printed through the
 * receipt factory with the blueprint the transaction's kind names.
 */
public class CMSPaymentTransactionAppModel extends PaymentTransactionAppModel implements Serializable {
    static final long serialVersionUID = 1L;

    /** The blueprint of the receipt of a payment transaction that has no blueprint of its own. */
    public static final String PAYMENT_TRANSACTION_BLUEPRINT = "CMSPaymentTransaction";

    private PaymentTransaction paymentTransaction;

    public CMSPaymentTransactionAppModel() {
    }

    public CMSPaymentTransactionAppModel(PaymentTransaction aTransaction) {
        this.paymentTransaction = aTransaction;
    }

    public PaymentTransaction getPaymentTransaction() {
        return paymentTransaction;
    }

    /** The card tenders, which print a copy for the customer to sign. */
    public Payment[] getSignaturePaymentsArray() {
        return paymentsOf(CreditCard.class);
    }

    /** The store credits issued, which print a receipt of their own. */
    public Payment[] getDueBillIssuePaymentsArray() {
        return paymentsOf(DueBillIssue.class);
    }

    private Payment[] paymentsOf(Class aClass) {
        Payment[] payments = getPaymentTransaction().getPaymentsArray();
        List found = new ArrayList();
        for (int i = 0; i < payments.length; i++) {
            if (aClass.isInstance(payments[i])) {
                found.add(payments[i]);
            }
        }
        return (Payment[]) found.toArray(new Payment[found.size()]);
    }

    /** One line for the audit log: the kind, id and amount of the transaction. */
    public String getAuditString() {
        PaymentTransaction txn = getPaymentTransaction();
        return txn.getTransactionType() + " " + txn.getId() + " " + getCompositeTotalAmountDue().formattedStringValue();
    }

    public String getReceiptLabel() {
        return getPaymentTransaction().getTransactionType();
    }

    protected String getReceiptBlueprint() {
        return PAYMENT_TRANSACTION_BLUEPRINT;
    }

    public void printReceipt(IApplicationManager theAppMgr) {
        print(theAppMgr, getReceiptBlueprint(), false);
    }

    public void printCancelReceipt(IApplicationManager theAppMgr) {
        print(theAppMgr, getReceiptBlueprint() + "_Cancel", false);
    }

    public void printSuspendedReceipt(IApplicationManager theAppMgr) {
        print(theAppMgr, getReceiptBlueprint() + "_Suspend", false);
    }

    public void rePrintReceipt(IApplicationManager theAppMgr) {
        print(theAppMgr, getReceiptBlueprint(), true);
    }

    private void print(IApplicationManager theAppMgr, String aBlueprint, boolean isReprint) {
        Object[] arguments = {this};
        ReceiptFactory receiptFactory = new ReceiptFactory(arguments, aBlueprint);
        ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), getCustomer());
        localeSetter.setLocale(receiptFactory);
        if (isReprint) {
            receiptFactory.reprint(theAppMgr);
        } else {
            receiptFactory.print(theAppMgr);
        }
    }
}
