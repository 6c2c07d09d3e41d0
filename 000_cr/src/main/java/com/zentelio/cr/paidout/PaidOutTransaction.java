/*
 * Records money taken out of the drawer as a type, an amount and a comment, and reports the amount
 * due as the negative of that amount, so a paid-out counts against the drawer. Each set method
 * runs the business rule of its own name before it stores the value, while the matching doSet
 * method stores it without any rule.
 */
package com.zentelio.cr.paidout;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * Money paid out of the drawer (a cash drop, a miscellaneous expense): the tenders given out
 * cover its amount.
 */
public abstract class PaidOutTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    private String type;
    private ArmCurrency amount;
    private String comment;

    public PaidOutTransaction(String aType, Store aStore) {
        super(null, aStore);
        this.type = aType;
    }

    public String getType() {
        return type;
    }

    /**
     * A paid-out with no amount set reads as zero() rather than null.
     */
    public ArmCurrency getAmount() {
        return amount == null ? zero() : amount;
    }

    public void doSetAmount(ArmCurrency anAmount) {
        this.amount = anAmount;
    }

    /**
     * If executeRule throws, doSetAmount is not reached and the amount stays as it was.
     */
    public void setAmount(ArmCurrency anAmount) throws BusinessRuleException {
        executeRule("setAmount", anAmount);
        doSetAmount(anAmount);
    }

    public String getComment() {
        return comment;
    }

    public void doSetComment(String aComment) {
        this.comment = aComment;
    }

    public void setComment(String aComment) throws BusinessRuleException {
        executeRule("setComment", aComment);
        doSetComment(aComment);
    }

    /**
     * For 20.00 paid out this gives 0 minus 20.00, that is -20.00 due.
     */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return zero().subtract(getAmount());
    }

    public String getTransactionType() {
        return "PAID_OUT";
    }
}
