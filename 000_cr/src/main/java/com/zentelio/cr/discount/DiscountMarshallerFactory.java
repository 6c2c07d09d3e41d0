package com.zentelio.cr.discount;

import java.util.Map;

/**
 * The marshaller of a discount, chosen by the discount's class or, for a map, by the class the
 * map names (a basic discount when it names none).
 */
public class DiscountMarshallerFactory {

    public static DiscountMarshaller getMarshaller(Discount aDiscount) {
        return new DiscountMarshaller(aDiscount.getClass());
    }

    public static DiscountMarshaller getMarshaller(Map aValueObject) {
        String className = (String) aValueObject.get("class");
        try {
            return new DiscountMarshaller(className == null ? BasicDiscount.class : Class.forName(className));
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Unknown discount class " + className);
        }
    }
}
