/*
 * A serializable record of one use of a redeemable: the date, the amount used and the transaction
 * id. Redeemable.getRemainingBalance subtracts the amount of each record.
 */
package com.zentelio.cr.payment;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.Serializable;
import java.util.Date;

/**
 * One use of a redeemable: when, how much, and in which transaction.
 */
public class RedeemableHist implements Serializable {
    static final long serialVersionUID = 1L;

    private Date dateUsed;
    /**
     * May be left null; getRemainingBalance skips a record whose amount is null.
     */
    private ArmCurrency amountUsed;
    private String transactionIdUsed;

    public Date getDateUsed() {
        return dateUsed;
    }

    public void setDateUsed(Date aDate) {
        this.dateUsed = aDate;
    }

    public ArmCurrency getAmountUsed() {
        return amountUsed;
    }

    public void setAmountUsed(ArmCurrency anAmount) {
        this.amountUsed = anAmount;
    }

    public String getTransactionIdUsed() {
        return transactionIdUsed;
    }

    /**
     * This sets the value that getTransactionIdUsed returns.
     */
    public void setTransactionsIdUsed(String anId) {
        this.transactionIdUsed = anId;
    }
}
