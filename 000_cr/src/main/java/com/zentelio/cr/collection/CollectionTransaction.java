/*
 * A drawer collection that is not a sale. Its type is fixed at construction, and its amount and
 * comment are set either through rule-checked setters or directly; the amount due is that amount.
 */
package com.zentelio.cr.collection;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * Money taken into the drawer that is no sale (a miscellaneous collection): the tenders taken
 * cover its amount.
 */
public abstract class CollectionTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    /**
     * Set only by the constructor; there is no setter.
     */
    private String type;
    private ArmCurrency amount;
    private String comment;

    public CollectionTransaction(String aType, Store aStore) {
        super(null, aStore);
        this.type = aType;
    }

    public String getType() {
        return type;
    }

    public ArmCurrency getAmount() {
        // An amount that was never set reads as the inherited zero() rather than null.
        return amount == null ? zero() : amount;
    }

    public void doSetAmount(ArmCurrency anAmount) {
        this.amount = anAmount;
    }

    public void setAmount(ArmCurrency anAmount) throws BusinessRuleException {
        // The rules.cfg rules for setAmount run first; a failing rule throws and leaves the amount
        // unchanged.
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

    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return getAmount();
    }

    public String getTransactionType() {
        return "COLLECTION";
    }
}
