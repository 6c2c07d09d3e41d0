/*
 * Turns a whole RtLogTransaction into one map and back. Each part (header, customer, items, taxes,
 * tenders, trailer) is delegated to an abstract method that a subclass ties to the marshaller of
 * that part. On the way out, single parts are put only when present, while the three arrays are
 * always put as whatever the subclass returns. On the way back, parts are rebuilt in the order
 * header, customer, items, taxes, tenders, trailer, and array elements are added one at a time to
 * the instance from createBusinessObjectInstance. RtLogFileTransform uses these same key constants
 * to group a file's lines per transaction.
 */
package com.zentelio.cr.resa;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogTransactionMarshaller</p>
 *
 * <p>Description: Converts an RtLogTransaction to and from its value object: a map holding the
 * header, customer and trailer maps and the arrays of item, tax and tender maps. The subclass
 * supplies the marshallers of the parts.</p>
 */
public abstract class RtLogTransactionMarshaller {

    /**
     * RtLogFileTransform refers to these constants when it builds each transaction map, so both
     * sides always share the key strings.
     */
    public static final String TRANSACTION_HEADER = "transactionHeader";
    public static final String CUSTOMER = "customer";
    /**
     * These three keys hold arrays of maps (Map[]), not lists; toBusinessObject casts them to
     * Map[].
     */
    public static final String ITEMS = "items";
    public static final String TAXES = "taxes";
    public static final String TENDERS = "tenders";
    public static final String TRANSACTION_TRAILER = "transactionTrailer";

    /**
     * A missing header, customer or trailer leaves its key out, so a reader gets null rather than
     * an empty map.
     */
    public Map toValueObject(RtLogTransaction transaction) {
        Map valueObject = new HashMap();
        if (transaction.getTransactionHeader() != null) {
            valueObject.put(TRANSACTION_HEADER, toTransactionHeaderValueObject(transaction.getTransactionHeader()));
        }
        if (transaction.getCustomer() != null) {
            valueObject.put(CUSTOMER, toCustomerValueObject(transaction.getCustomer()));
        }
        // The arrays are passed to the subclass as they are, even when null; what comes back for
        // null is up to the subclass.
        valueObject.put(ITEMS, toItemValueObjects(transaction.getItems()));
        valueObject.put(TAXES, toTaxValueObjects(transaction.getTaxes()));
        valueObject.put(TENDERS, toTenderValueObjects(transaction.getTenders()));
        if (transaction.getTransactionTrailer() != null) {
            valueObject.put(TRANSACTION_TRAILER, toTransactionTrailerValueObject(transaction.getTransactionTrailer()));
        }
        return valueObject;
    }

    /**
     * Null or missing entries are skipped. A List under ITEMS, TAXES or TENDERS throws
     * ClassCastException, so RtLogFileTransform turns its lists into arrays before returning.
     */
    public RtLogTransaction toBusinessObject(Map valueObject) {
        RtLogTransaction transaction = createBusinessObjectInstance();
        Map map = (Map) valueObject.get(TRANSACTION_HEADER);
        if (map != null) {
            transaction.doSetTransactionHeader(toTransactionHeaderBusinessObject(map));
        }
        map = (Map) valueObject.get(CUSTOMER);
        if (map != null) {
            transaction.doSetCustomer(toCustomerBusinessObject(map));
        }
        Map[] maps = (Map[]) valueObject.get(ITEMS);
        // The null test sits in the loop condition, so a null array adds nothing; an array of two
        // maps calls toItemBusinessObject and doAddItem twice, in array order.
        for (int i = 0; maps != null && i < maps.length; i++) {
            transaction.doAddItem(toItemBusinessObject(maps[i]));
        }
        maps = (Map[]) valueObject.get(TAXES);
        for (int i = 0; maps != null && i < maps.length; i++) {
            transaction.doAddTax(toTaxBusinessObject(maps[i]));
        }
        maps = (Map[]) valueObject.get(TENDERS);
        for (int i = 0; maps != null && i < maps.length; i++) {
            transaction.doAddTender(toTenderBusinessObject(maps[i]));
        }
        map = (Map) valueObject.get(TRANSACTION_TRAILER);
        if (map != null) {
            transaction.doSetTransactionTrailer(toTransactionTrailerBusinessObject(map));
        }
        return transaction;
    }

    /**
     * Factory hook: the subclass gives the empty transaction that the parts are added to.
     */
    protected abstract RtLogTransaction createBusinessObjectInstance();

    protected abstract RtLogTransactionHeader toTransactionHeaderBusinessObject(Map valueObject);

    protected abstract RtLogCustomer toCustomerBusinessObject(Map valueObject);

    protected abstract RtLogItem toItemBusinessObject(Map valueObject);

    protected abstract RtLogTax toTaxBusinessObject(Map valueObject);

    protected abstract RtLogTender toTenderBusinessObject(Map valueObject);

    protected abstract RtLogTransactionTrailer toTransactionTrailerBusinessObject(Map valueObject);

    protected abstract Map toTransactionHeaderValueObject(RtLogTransactionHeader rtLogTransactionHeader);

    protected abstract Map toCustomerValueObject(RtLogCustomer rtLogCustomer);

    /**
     * Receives the transaction's item array as it is; each element becomes one item map.
     */
    protected abstract Map[] toItemValueObjects(RtLogItem[] array);

    protected abstract Map[] toTaxValueObjects(RtLogTax[] array);

    protected abstract Map[] toTenderValueObjects(RtLogTender[] array);

    protected abstract Map toTransactionTrailerValueObject(RtLogTransactionTrailer rtLogTransactionTrailer);
}
