package com.zentelio.cr.park;

import com.zentelio.cr.pos.PaymentTransaction;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction set aside (parked) at the register to be recalled and finished later.
 */
public class Park implements Serializable {
    static final long serialVersionUID = 1L;

    private PaymentTransaction transaction;
    private Date parkDate;

    public Park(PaymentTransaction aTransaction) {
        this.transaction = aTransaction;
        this.parkDate = new Date();
    }

    public PaymentTransaction getTransaction() {
        return transaction;
    }

    public Date getParkDate() {
        return parkDate;
    }
}
