/*
 * Requests and replies are untyped Objects, so each subclass picks the host's message format. The
 * methods pair up: a get...Request method builds a request for a tender, and the matching set...
 * method reads the host's reply back into that same tender, as getDCCRequest does with setDCC.
 */
package com.zentelio.cr.authorization;

import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.BankCheck;
import com.zentelio.cr.payment.CreditCard;

/**
 * Builds the requests the authorization host understands for a tender, and reads its replies
 * back into the tender (approval codes, response ids, dates).
 */
public abstract class PaymentValidationRequests {

    /**
     * Every request builder takes the store and terminal numbers alongside the tender.
     */
    public abstract Object getCreditCardValidationRequest(CreditCard cc, String storeNumber, String terminalNumber);

    public abstract Object getAmexCreditCardValidationRequest(Amex amex, String storeNumber, String terminalNumber);

    public abstract Object getBankCheckValidationRequest(BankCheck check, String storeNumber, String terminalNumber);

    public abstract Object getSignatureValidationRequest(CreditCard cc, String storeNumber, String terminalNumber);

    public abstract Object getDCCRequest(CreditCard cc, String storeNumber, String terminalNumber);

    public abstract Object getCancelRequest(CreditCard cc, String storeNumber, String terminalNumber);

    /**
     * Each setter takes the host's reply to the matching request and writes its result into the
     * given tender.
     */
    public abstract void setCreditCardAuthorization(Object aResponse, CreditCard cc);

    public abstract void setCheckAuthorization(Object aResponse, BankCheck check);

    public abstract void setSignatureValidation(Object aResponse, CreditCard cc);

    public abstract void setDCC(Object aResponse, CreditCard cc);

    public abstract void setAuthCancelled(Object aResponse, CreditCard cc);
}
