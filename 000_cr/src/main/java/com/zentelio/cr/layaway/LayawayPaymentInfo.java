/*
 * Holds one payment as four values fixed in the constructor. There are no setters and no checks,
 * so nulls are stored as given. The fields are Serializable as they stand, so the payment can be
 * stored or sent whole.
 */
package com.zentelio.cr.layaway;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.Serializable;
import java.util.Date;

/**
 * One payment made on a layaway: when, how much, at which store, in which transaction.
 */
public class LayawayPaymentInfo implements Serializable {
    /**
     * Fixed serial version, so that stored forms stay readable while the fields are unchanged.
     */
    static final long serialVersionUID = 1L;

    private Date date;
    private ArmCurrency amount;
    private String storeId;
    private String layawayPaymentTransactionId;

    public LayawayPaymentInfo(Date aDate, ArmCurrency anAmount, String aStoreId, String aTransactionId) {
        this.date = aDate;
        this.amount = anAmount;
        this.storeId = aStoreId;
        this.layawayPaymentTransactionId = aTransactionId;
    }

    public Date getDate() {
        return date;
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getLayawayPaymentTransactionId() {
        return layawayPaymentTransactionId;
    }
}
