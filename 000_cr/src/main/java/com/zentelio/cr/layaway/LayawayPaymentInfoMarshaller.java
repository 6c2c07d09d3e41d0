/*
 * Maps a payment's four values to keys of the same names, and reads those keys back into a new
 * payment.
 */
package com.zentelio.cr.layaway;

import com.zentelio.cr.currency.ArmCurrency;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts a layaway payment to a map and back.
 */
public class LayawayPaymentInfoMarshaller {

    public Map toValueObject(LayawayPaymentInfo anInfo) {
        Map vo = new HashMap();
        vo.put("date", anInfo.getDate());
        vo.put("amount", anInfo.getAmount());
        vo.put("storeId", anInfo.getStoreId());
        vo.put("layawayPaymentTransactionId", anInfo.getLayawayPaymentTransactionId());
        return vo;
    }

    public LayawayPaymentInfo toBusinessObject(Map vo) {
        // A missing key gives a null field. A value of the wrong type throws ClassCastException.
        return new LayawayPaymentInfo((Date) vo.get("date"), (ArmCurrency) vo.get("amount"),
                (String) vo.get("storeId"), (String) vo.get("layawayPaymentTransactionId"));
    }
}
