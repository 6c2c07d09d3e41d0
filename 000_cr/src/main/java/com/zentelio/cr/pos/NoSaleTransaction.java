/*
 * Records an opening of the cash drawer with no sale: nothing is owed, its type code is NOSALE,
 * and its only data is a comment.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * Opens the cash drawer without a sale; only a comment says why.
 */
public abstract class NoSaleTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    private String comment;

    public NoSaleTransaction(Store aStore) {
        super(null, aStore);
    }

    public String getComment() {
        return comment;
    }

    public void doSetComment(String aComment) {
        this.comment = aComment;
    }

    public void setComment(String aComment) throws BusinessRuleException {
        // If the rule throws, the call stops here and the comment stays unchanged.
        executeRule("setComment", aComment);
        doSetComment(aComment);
    }

    public ArmCurrency getTotalAmountDue() {
        return zero();
    }

    public String getTransactionType() {
        return "NOSALE";
    }
}
