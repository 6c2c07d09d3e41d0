package com.zentelio.cr.payment;

/**
 * Shows a tender on the screens: its name and a line of detail (by default its amount).
 */
public class PaymentRenderer {
    private Payment payment;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment aPayment) {
        this.payment = aPayment;
    }

    public String getGUIPaymentName() {
        return payment.getGUIPaymentName();
    }

    public String getGUIPaymentDetail() {
        return payment.getAmount() == null ? "" : payment.getAmount().formattedStringValue();
    }
}
