package com.zentelio.cr.payment;

import com.zentelio.cr.currency.ArmCurrency;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a tender of one class to a map of its values and back; the map keeps the class and
 * the type code so that the factory can rebuild the tender. A redeemable keeps its id.
 */
public class PaymentMarshaller {
    private Class paymentClass;

    public PaymentMarshaller(Class aPaymentClass) {
        this.paymentClass = aPaymentClass;
    }

    public Map toValueObject(Payment aPayment) {
        Map vo = new HashMap();
        vo.put("class", aPayment.getClass().getName());
        vo.put("typeCode", aPayment.getTypeCode());
        vo.put("amount", aPayment.getAmount());
        if (aPayment instanceof Redeemable) {
            vo.put("id", ((Redeemable) aPayment).getId());
        }
        return vo;
    }

    public Payment toBusinessObject(Map vo) {
        Payment payment;
        try {
            payment = (Payment) paymentClass.getConstructor(new Class[] {String.class})
                    .newInstance(new Object[] {vo.get("typeCode")});
        } catch (Exception ex) {
            throw new IllegalArgumentException("Cannot create a " + paymentClass.getName() + ": " + ex);
        }
        payment.setAmount((ArmCurrency) vo.get("amount"));
        if (payment instanceof Redeemable) {
            ((Redeemable) payment).setId((String) vo.get("id"));
        }
        return payment;
    }
}
