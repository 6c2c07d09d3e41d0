package com.zentelio.cs.payment;

import com.zentelio.cr.payment.PaymentRenderer;
import com.zentelio.cr.payment.Redeemable;

public class RedeemableRenderer extends PaymentRenderer {

    /**
     * The method creates a String.
     * String = Redeemable Id + " " + the standard payment detail,
     * and returns it.
     * @return Redeemable Id followed by the standard payment detail.
     */
    public String getGUIPaymentDetail() {
        // The cast requires the rendered payment to be a Redeemable; any other payment type throws
        // ClassCastException here.
        StringBuffer buf = new StringBuffer(((Redeemable)getPayment()).getId());
        buf.append(" " + super.getGUIPaymentDetail());
        return buf.toString();
    }
}
