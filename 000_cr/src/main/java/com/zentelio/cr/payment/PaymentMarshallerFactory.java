package com.zentelio.cr.payment;

import java.util.Map;

/**
 * The marshaller of a tender, chosen by the tender's class or by the class a map names.
 */
public class PaymentMarshallerFactory {

    public static PaymentMarshaller getMarshaller(Payment aPayment) {
        return new PaymentMarshaller(aPayment.getClass());
    }

    public static PaymentMarshaller getMarshaller(Map aValueObject) {
        String className = (String) aValueObject.get("class");
        try {
            return new PaymentMarshaller(Class.forName(className));
        } catch (Exception ex) {
            throw new IllegalArgumentException("Unknown tender class " + className);
        }
    }
}
