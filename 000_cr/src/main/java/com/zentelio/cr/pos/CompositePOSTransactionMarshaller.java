/*
 * Turns a composite point-of-sale transaction into a map keyed by field name, and rebuilds one
 * from such a map. toValueObject and toBusinessObject fix the order of the work. Each part (store,
 * people, sale, return, layaway, settlement discounts, payments, shipping requests, void) is
 * converted by an abstract hook that a subclass provides. On the way back the composite is made
 * first and then handed to the hooks that build its sale, return, layaway and void parts. A part
 * left out of the map is simply not set on the rebuilt transaction.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a composite transaction to a map of its values and back. Subclasses make the
 * transaction and convert each part (store, people, sale, return, layaway, discounts, payments,
 * shipping requests, void) with the marshallers of their own classes.
 */
public abstract class CompositePOSTransactionMarshaller {

    /**
     * Gets the whole map, so it alone sees the id, process and submit dates and store, which
     * toBusinessObject never reads itself.
     */
    protected abstract CompositePOSTransaction createBusinessObjectInstance(Map valueObject);

    protected abstract Map toTheOperatorValueObject(Employee employee);

    protected abstract Map toStoreValueObject(Store store);

    protected abstract Map[] toShippingRequestsValueObject(ShippingRequest[] shippingRequests);

    protected abstract Map toVoidTransactionValueObject(VoidTransaction voidTransaction);

    protected abstract Map toLayawayTransactionValueObject(LayawayTransaction layawayTransaction);

    protected abstract Map toReturnTransactionValueObject(ReturnTransaction returnTransaction);

    protected abstract Map[] toDiscountsValueObject(Discount[] discounts);

    protected abstract Map[] toPaymentsValueObject(Payment[] payments);

    protected abstract Map toConsultantValueObject(Employee consultant);

    protected abstract Map[] toSettlementDiscountsValueObject(Discount[] discounts);

    protected abstract Map toSaleTransactionValueObject(SaleTransaction saleTransaction);

    protected abstract Map toCustomerValueObject(Customer customer);

    protected abstract Store toStoreBusinessObject(Map valueObject);

    protected abstract Employee toConsultantBusinessObject(Map valueObject);

    protected abstract SaleTransaction toSaleTransactionBusinessObject(Map valueObject, CompositePOSTransaction composite);

    protected abstract Employee toTheOperatorBusinessObject(Map valueObject);

    protected abstract LayawayTransaction toLayawayTransactionBusinessObject(Map valueObject, CompositePOSTransaction composite);

    protected abstract Customer toCustomerBusinessObject(Map valueObject);

    protected abstract Discount toDiscountBusinessObject(Map valueObject);

    protected abstract ReturnTransaction toReturnTransactionBusinessObject(Map valueObject, CompositePOSTransaction composite);

    protected abstract Discount toSettlementDiscountBusinessObject(Map valueObject);

    /**
     * Takes the built composite typed as a CommonTransaction; toBusinessObject calls it last,
     * after every other part is on the transaction.
     */
    protected abstract VoidTransaction toVoidTransactionBusinessObject(Map valueObject, CommonTransaction composite);

    protected abstract ShippingRequest toShippingRequestBusinessObject(Map valueObject);

    protected abstract Payment toPaymentBusinessObject(Map valueObject);

    /**
     * The transaction's values; each part present is converted by its hook, parts that are absent
     * or empty are left out.
     */
    public Map toValueObject(CompositePOSTransaction aTxn) {
        // A new HashMap on each call: scalar fields are put even when null, while parts are put
        // only when present or non-empty.
        Map vo = new HashMap();
        vo.put("id", aTxn.getId());
        vo.put("processDate", aTxn.getProcessDate());
        vo.put("submitDate", aTxn.getSubmitDate());
        vo.put("taxExemptId", aTxn.getTaxExemptId());
        vo.put("regionalTaxExemptId", aTxn.getRegionalTaxExemptId());
        vo.put("isNotReturnableReason", aTxn.getIsNotReturnableReason());
        if (aTxn.getStore() != null) {
            vo.put("store", toStoreValueObject(aTxn.getStore()));
        }
        if (aTxn.getTheOperator() != null) {
            vo.put("theOperator", toTheOperatorValueObject(aTxn.getTheOperator()));
        }
        if (aTxn.getConsultant() != null) {
            vo.put("consultant", toConsultantValueObject(aTxn.getConsultant()));
        }
        if (aTxn.getCustomer() != null) {
            vo.put("customer", toCustomerValueObject(aTxn.getCustomer()));
        }
        // The sale, return and layaway getters must not return null, because getLineItemCount is
        // called on them directly. A part with zero lines gets no key, so toBusinessObject never
        // builds it: a return-only transaction yields a returnTransaction key and no
        // saleTransaction key.
        if (aTxn.getSaleTransaction().getLineItemCount() > 0) {
            vo.put("saleTransaction", toSaleTransactionValueObject(aTxn.getSaleTransaction()));
        }
        if (aTxn.getReturnTransaction().getLineItemCount() > 0) {
            vo.put("returnTransaction", toReturnTransactionValueObject(aTxn.getReturnTransaction()));
        }
        if (aTxn.getLayawayTransaction().getLineItemCount() > 0) {
            vo.put("layawayTransaction", toLayawayTransactionValueObject(aTxn.getLayawayTransaction()));
        }
        // The array getters must likewise return non-null arrays; an empty array leaves its key
        // out rather than storing an empty Map[].
        if (aTxn.getDiscountsArray().length > 0) {
            vo.put("settlementDiscounts", toSettlementDiscountsValueObject(aTxn.getDiscountsArray()));
        }
        if (aTxn.getPaymentsArray().length > 0) {
            vo.put("payments", toPaymentsValueObject(aTxn.getPaymentsArray()));
        }
        if (aTxn.getShippingRequestsArray().length > 0) {
            vo.put("shippingRequests", toShippingRequestsValueObject(aTxn.getShippingRequestsArray()));
        }
        // instanceof is false for null, so a transaction without a void puts no voidTransaction
        // key.
        if (aTxn.getVoidTransaction() instanceof VoidTransaction) {
            vo.put("voidTransaction", toVoidTransactionValueObject((VoidTransaction) aTxn.getVoidTransaction()));
        }
        return vo;
    }

    public CompositePOSTransaction toBusinessObject(Map vo) {
        // The composite has to exist before the parts below, because the sale, return, layaway and
        // void hooks are handed it as their owner.
        CompositePOSTransaction txn = createBusinessObjectInstance(vo);
        // A missing key sets null; a value of another type under these keys throws
        // ClassCastException.
        txn.doSetTaxExemptId((String) vo.get("taxExemptId"));
        txn.doSetRegionalTaxExemptId((String) vo.get("regionalTaxExemptId"));
        txn.doSetIsNotReturnableReason((String) vo.get("isNotReturnableReason"));
        if (vo.get("theOperator") != null) {
            txn.doSetTheOperator(toTheOperatorBusinessObject((Map) vo.get("theOperator")));
        }
        if (vo.get("consultant") != null) {
            txn.doSetConsultant(toConsultantBusinessObject((Map) vo.get("consultant")));
        }
        if (vo.get("customer") != null) {
            txn.doSetCustomer(toCustomerBusinessObject((Map) vo.get("customer")));
        }
        if (vo.get("saleTransaction") != null) {
            txn.doAddSaleTransaction(toSaleTransactionBusinessObject((Map) vo.get("saleTransaction"), txn));
        }
        if (vo.get("returnTransaction") != null) {
            txn.doAddReturnTransaction(toReturnTransactionBusinessObject((Map) vo.get("returnTransaction"), txn));
        }
        if (vo.get("layawayTransaction") != null) {
            txn.doAddLayawayTransaction(toLayawayTransactionBusinessObject((Map) vo.get("layawayTransaction"), txn));
        }
        // Each array key must hold a Map[] or be absent. The null test in the loop condition makes
        // a missing key add nothing, and elements are added in array order. Discounts here go
        // through the settlement hook, matching toSettlementDiscountsValueObject on the way out.
        Map[] discounts = (Map[]) vo.get("settlementDiscounts");
        for (int i = 0; discounts != null && i < discounts.length; i++) {
            txn.doAddDiscount(toSettlementDiscountBusinessObject(discounts[i]));
        }
        Map[] payments = (Map[]) vo.get("payments");
        for (int i = 0; payments != null && i < payments.length; i++) {
            txn.doAddPayment(toPaymentBusinessObject(payments[i]));
        }
        Map[] requests = (Map[]) vo.get("shippingRequests");
        for (int i = 0; requests != null && i < requests.length; i++) {
            txn.doAddShippingRequest(toShippingRequestBusinessObject(requests[i]));
        }
        // The void part is set last, once every other part is on txn.
        if (vo.get("voidTransaction") != null) {
            txn.doSetVoidTransaction(toVoidTransactionBusinessObject((Map) vo.get("voidTransaction"), txn));
        }
        return txn;
    }
}
