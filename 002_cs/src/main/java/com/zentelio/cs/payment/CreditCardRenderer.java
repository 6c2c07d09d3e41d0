package com.zentelio.cs.payment;

import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.PaymentRenderer;

/**
 * Shows a card tender with the last four digits of its account number and its amount.
 */
public class CreditCardRenderer extends PaymentRenderer {

    public String getGUIPaymentDetail() {
        String account = ((CreditCard) getPayment()).getAccountNumber();
        String last4 = account == null || account.length() <= 4 ? account : account.substring(account.length() - 4);
        return "Act: " + last4 + " " + super.getGUIPaymentDetail();
    }
}
