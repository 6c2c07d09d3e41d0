/*
 * Converts a whole RtLog into one map holding the header map, the transaction maps and the trailer
 * map, and builds an RtLog back from that map. Every part is converted through an abstract hook.
 * The header and trailer are skipped in both directions when they are absent, while transactions
 * are read in array order.
 */
package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogMarshaller</p>
 *
 * <p>Description: Converts an RtLog to and from its value object: a map holding the header map,
 * the array of transaction maps and the trailer map. The subclass supplies the marshallers of
 * the parts.</p>
 */
public abstract class RtLogMarshaller {

    public static final String HEADER = "header";
    public static final String TRANSACTIONS = "transactions";
    public static final String TRAILER = "trailer";

    public Map toValueObject(RtLog rtLog) {
        Map valueObject = new HashMap();
        if (rtLog.getHeader() != null) {
            valueObject.put(HEADER, toHeaderValueObject(rtLog.getHeader()));
        }
        // Put without a check, so this key holds whatever the hook returns.
        valueObject.put(TRANSACTIONS, toTransactionValueObjects(rtLog.getTransactions()));
        if (rtLog.getTrailer() != null) {
            valueObject.put(TRAILER, toTrailerValueObject(rtLog.getTrailer()));
        }
        return valueObject;
    }

    /**
     * Parts are read in the order header, transactions, trailer. A missing header or trailer key
     * leaves that part unset.
     */
    public RtLog toBusinessObject(Map valueObject) {
        RtLog rtLog = createBusinessObjectInstance();
        Map header = (Map) valueObject.get(HEADER);
        if (header != null) {
            rtLog.doSetHeader(toHeaderBusinessObject(header));
        }
        Map[] transactions = (Map[]) valueObject.get(TRANSACTIONS);
        // A null or missing array adds no transactions.
        for (int i = 0; transactions != null && i < transactions.length; i++) {
            rtLog.doAddTransaction(toTransactionBusinessObject(transactions[i]));
        }
        Map trailer = (Map) valueObject.get(TRAILER);
        if (trailer != null) {
            rtLog.doSetTrailer(toTrailerBusinessObject(trailer));
        }
        return rtLog;
    }

    protected abstract RtLog createBusinessObjectInstance();

    protected abstract RtLogHeader toHeaderBusinessObject(Map valueObject);

    protected abstract RtLogTransaction toTransactionBusinessObject(Map valueObject);

    protected abstract RtLogTrailer toTrailerBusinessObject(Map valueObject);

    protected abstract Map toHeaderValueObject(RtLogHeader rtLogFileHeader);

    protected abstract Map[] toTransactionValueObjects(RtLogTransaction[] array);

    protected abstract Map toTrailerValueObject(RtLogTrailer rtLogFileTrailer);
}
