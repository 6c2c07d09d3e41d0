package com.zentelio.cr.payment;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A tender: its type code (CASH, CHECK, BCRD...) and the amount taken, negative when given back as
 * change. Its rules say whether it may be taken as a payment, given as change or given as a
 * refund on a transaction.
 */
public abstract class Payment extends BusinessObject {
    static final long serialVersionUID = 1L;

    private String typeCode;
    private ArmCurrency amount;

    /** A tender of the type with no amount yet (null: the builders ask for it while it has none). */
    public Payment(String aTypeCode) {
        this.typeCode = aTypeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public void setAmount(ArmCurrency anAmount) {
        this.amount = anAmount;
    }

    /** The name of the tender shown on the screens, from payment.cfg (the type code without one). */
    public String getGUIPaymentName() {
        return PaymentMgr.getGUIPaymentName(this);
    }

    /** The renderer that shows this tender on the screens, from payment.cfg. */
    public PaymentRenderer getRenderer() {
        return PaymentMgr.getRenderer(this);
    }

    public void testIsValidAsPayment(PaymentTransaction aTransaction) throws BusinessRuleException {
        executeRule("isValidAsPayment", aTransaction);
    }

    public void testIsValidAsChange(PaymentTransaction aTransaction) throws BusinessRuleException {
        executeRule("isValidAsChange", aTransaction);
    }

    public void testIsValidAsRefund(PaymentTransaction aTransaction) throws BusinessRuleException {
        executeRule("isValidAsRefund", aTransaction);
    }

    public String toString() {
        return typeCode + " " + amount;
    }
}
