/*
 * Builds a flat map from a layaway and rebuilds a layaway from such a map, using one fixed set of
 * string keys in both directions. The store, customer and consultant are each turned into a nested
 * map, and the payments into an array of maps, through the abstract hooks. Going back, the
 * subclass first makes the empty layaway from the whole map. The plain fields are then set through
 * the doSet methods, then the nested parts, and last the payments are added one by one.
 */
package com.zentelio.cr.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Converts a layaway, with its store, people and payments, to a map and back. Subclasses make the
 * layaway and convert its parts.
 */
public abstract class LayawayMarshaller {

    /**
     * Receives the whole map before any field is read. The result must not be null, because
     * toBusinessObject calls its setters straight away.
     */
    protected abstract Layaway createBusinessObjectInstance(Map valueObject);

    protected abstract Store toStoreBusinessObject(Map valueObject);

    protected abstract Employee toConsultantBusinessObject(Map valueObject);

    protected abstract LayawayPaymentInfo toLayawayPaymentInfoBusinessObject(Map valueObject);

    protected abstract Customer toCustomerBusinessObject(Map valueObject);

    protected abstract Map toStoreValueObject(Store store);

    protected abstract Map toCustomerValueObject(Customer customer);

    /**
     * Gets a Vector made from the layaway's payment array, in the same order. Its result is stored
     * under "payments", which toBusinessObject casts back to Map[].
     */
    protected abstract Map[] toLayawayPaymentInfosValueObject(Vector layawayPaymentInfos);

    protected abstract Map toConsultantValueObject(Employee consultant);

    /**
     * The keys written here are the ones toBusinessObject reads. Renaming a key on one side only
     * loses that field on the round trip.
     */
    public Map toValueObject(Layaway aLayaway) {
        Map vo = new HashMap();
        vo.put("id", aLayaway.getId());
        vo.put("originalTransactionId", aLayaway.getOriginalTransactionId());
        vo.put("originalTransactionDate", aLayaway.getOriginalTransactionDate());
        vo.put("originalTransactionAmount", aLayaway.getOriginalTransactionAmount());
        vo.put("originalNetAmount", aLayaway.getOriginalNetAmount());
        vo.put("currentAmountDue", aLayaway.getCurrentAmountDue());
        vo.put("restockingFeePercent", aLayaway.getRestockingFeePercent());
        vo.put("restockingFree", Boolean.valueOf(aLayaway.isRestockingFree()));
        vo.put("auditFlag", aLayaway.getAuditFlag());
        vo.put("rts", Boolean.valueOf(aLayaway.isRTS()));
        // An absent store, customer or consultant leaves its key out of the map rather than
        // mapping it to null. toBusinessObject then leaves that part unset.
        if (aLayaway.getStore() != null) {
            vo.put("store", toStoreValueObject(aLayaway.getStore()));
        }
        if (aLayaway.getCustomer() != null) {
            vo.put("customer", toCustomerValueObject(aLayaway.getCustomer()));
        }
        if (aLayaway.getConsultant() != null) {
            vo.put("consultant", toConsultantValueObject(aLayaway.getConsultant()));
        }
        // getPaymentInfo() must return an array, which may be empty. A null array makes
        // Arrays.asList throw.
        vo.put("payments", toLayawayPaymentInfosValueObject(new Vector(Arrays.asList(aLayaway.getPaymentInfo()))));
        return vo;
    }

    /**
     * Each value is cast straight from the map. A missing key hands null to the setter, and a
     * value of another type throws ClassCastException.
     */
    public Layaway toBusinessObject(Map vo) {
        Layaway layaway = createBusinessObjectInstance(vo);
        layaway.doSetId((String) vo.get("id"));
        layaway.doSetOriginalTransactionId((String) vo.get("originalTransactionId"));
        layaway.doSetOriginalTransactionDate((Date) vo.get("originalTransactionDate"));
        layaway.doSetOriginalTransactionAmount((ArmCurrency) vo.get("originalTransactionAmount"));
        layaway.doSetOriginalNetAmount((ArmCurrency) vo.get("originalNetAmount"));
        layaway.doSetCurrentAmountDue((ArmCurrency) vo.get("currentAmountDue"));
        // The fee percent and the restocking-free flag are passed on boxed, so null is passed
        // through as well.
        layaway.doSetRestockingFeePercent((Double) vo.get("restockingFeePercent"));
        layaway.doSetIsRestockingFree((Boolean) vo.get("restockingFree"));
        layaway.doSetAuditFlag((String) vo.get("auditFlag"));
        // rts is unboxed, so a missing key would throw on booleanValue(). When the key is missing,
        // the layaway keeps the value its creator gave it.
        if (vo.get("rts") != null) {
            layaway.doSetRTS(((Boolean) vo.get("rts")).booleanValue());
        }
        if (vo.get("store") != null) {
            layaway.doSetStore(toStoreBusinessObject((Map) vo.get("store")));
        }
        if (vo.get("customer") != null) {
            layaway.doSetCustomer(toCustomerBusinessObject((Map) vo.get("customer")));
        }
        if (vo.get("consultant") != null) {
            layaway.doSetConsultant(toConsultantBusinessObject((Map) vo.get("consultant")));
        }
        // A missing payments entry adds no payments. With payments present, each map is converted
        // and added in array order.
        Map[] payments = (Map[]) vo.get("payments");
        for (int i = 0; payments != null && i < payments.length; i++) {
            layaway.doAddPayment(toLayawayPaymentInfoBusinessObject(payments[i]));
        }
        return layaway;
    }
}
