package com.zentelio.cs.pos;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.discount.DiscountMarshaller;
import com.zentelio.cr.discount.DiscountMarshallerFactory;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.PaymentMarshaller;
import com.zentelio.cr.payment.PaymentMarshallerFactory;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.CompositePOSTransactionMarshaller;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.pos.ReturnTransaction;
import com.zentelio.cr.pos.SaleTransaction;
import com.zentelio.cr.pos.ShippingRequest;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cs.customer.CMSCustomerMarshaller;
import com.zentelio.cs.employee.CMSEmployeeMarshaller;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreMarshaller;

import java.util.ArrayList;
import java.util.Map;

/**
 * <p>Title: CMSCompositePOSTransactionMarshaller</p>
 * <p>Description: The class marshalls a CompositePOSTransaction to a map and
 * unmarshalls a map to a CompositePOSTranasction </p>
 */
public class CMSCompositePOSTransactionMarshaller extends CompositePOSTransactionMarshaller {

    /**
     * The method creates a CMSCompositePOSTransaction from the map passed in to the
     * method and returns it.
     * @param      valueObject - Map
     * @return     CompositePOSTransaction
     */
    protected CompositePOSTransaction createBusinessObjectInstance(Map valueObject) {
        // Each converter below creates a fresh marshaller per call and keeps no state between
        // calls. Here it is created even when the map has no store, and then goes unused.
        CMSStoreMarshaller marshaller = new CMSStoreMarshaller();
        //Check if map contains a key "store". If yes create a store object from the map.
        Map storeMap = (Map)valueObject.get("store");
        // A missing "store" key and a key mapped to null are treated alike: the transaction is
        // created with a null store instead of failing.
        if (storeMap != null) {
            Store store = marshaller.toBusinessObject(storeMap);
            // Only the store is read here. The id in the map is not passed, so the instance starts
            // with a null id.
            return new CMSCompositePOSTransaction(store);
        } else {
            return new CMSCompositePOSTransaction(null);
        }
    }

    /**
     * The method creates a Map from the Employee object passed in and returns it.
     * @param employee
     * @return Map
     */
    protected Map toTheOperatorValueObject(Employee employee) {
        // Operator and consultant both go through CMSEmployeeMarshaller, so both are stored in the
        // same employee map format.
        CMSEmployeeMarshaller marshaller = new CMSEmployeeMarshaller();
        return marshaller.toValueObject(employee);
    }


    /**
     * The method creates a Map from the Store object passed in and returns it.
     * @param store Store
     * @return Map
     */
    protected Map toStoreValueObject(Store store) {
        CMSStoreMarshaller marshaller = new CMSStoreMarshaller();
        return marshaller.toValueObject(store);
    }

    /**
     * The method creates an array of maps from the ShippingRequest object passed in and
     * returns it.
     * @param shippingRequests ShippingRequest[]
     * @return  Map[]
     */
    protected Map[] toShippingRequestsValueObject(ShippingRequest[] shippingRequests) {
        CMSShippingRequestMarshaller marshaller = new CMSShippingRequestMarshaller();
        ArrayList list = new ArrayList();
        // A null array throws NullPointerException, and an empty one yields a zero-length Map[].
        // Output order matches input, so map i describes request i.
        for (int i = 0; i < shippingRequests.length; i++) {
            list.add(marshaller.toValueObject(shippingRequests[i]));
        }
        // The typed array argument makes toArray return a Map[]. Without it the result would be
        // Object[], and the cast would throw ClassCastException.
        return (Map[])list.toArray(new Map[list.size()]);
    }

    /**
     * The method creates a Map from the VoidTransaction object passed in and returns it.
     * @param voidTransaction VoidTransaction
     * @return Map
     */
    protected Map toVoidTransactionValueObject(VoidTransaction voidTransaction) {

        CMSVoidTransactionMarshaller marshaller = new CMSVoidTransactionMarshaller();
        return marshaller.toValueObject(voidTransaction);
    }

    /**
     * The method creates a Map from the LayawayTransaction object passed in and returns it.
     * @param layawayTransaction LayawayTransaction
     * @return Map
     */
    protected Map toLayawayTransactionValueObject(LayawayTransaction layawayTransaction) {
        CMSLayawayTransactionMarshaller marshaller = new CMSLayawayTransactionMarshaller();
        return marshaller.toValueObject(layawayTransaction);
    }

    /**
     * The method creates a Map from the ReturnTransaction object passed in and returns it.
     * @param returnTransaction ReturnTransaction
     * @return Map
     */
    protected Map toReturnTransactionValueObject(ReturnTransaction returnTransaction) {
        CMSReturnTransactionMarshaller marshaller = new CMSReturnTransactionMarshaller();
        return marshaller.toValueObject(returnTransaction);
    }

    /**
     * The method creates an array of Map from the array of Discount objects passed in and returns it.
     * @param discounts Discount[]
     * @return array of Map
     */
    protected Map[] toDiscountsValueObject(Discount[] discounts) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < discounts.length; i++) {
            // The marshaller is looked up per element because one array can hold discounts of
            // different classes that need different marshallers.
            DiscountMarshaller marshaller = DiscountMarshallerFactory.getMarshaller(discounts[i]);
            list.add(marshaller.toValueObject(discounts[i]));
        }
        return (Map[])list.toArray(new Map[list.size()]);
    }

    /**
     * The method creates an array of Map from the array of Payment object passed in and returns
     * it.
     * @param payments Payment[]
     * @return array of Map
     */
    protected Map[] toPaymentsValueObject(Payment[] payments) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < payments.length; i++) {
            // Looked up per payment for the same reason: each payment type may map through its own
            // marshaller.
            PaymentMarshaller marshaller = PaymentMarshallerFactory.getMarshaller(payments[i]);
            list.add(marshaller.toValueObject(payments[i]));
        }
        return (Map[])list.toArray(new Map[list.size()]);
    }

    /**
     * The method creates a Map from the Employee object passed in and returns it.
     * @param consultant Employee
     * @return Map
     */
    protected Map toConsultantValueObject(Employee consultant) {
        CMSEmployeeMarshaller marshaller = new CMSEmployeeMarshaller();
        return marshaller.toValueObject(consultant);
    }

    /**
     * The method creates an array of Map from the settlement Discount objects passed in and returns it.
     * @param discounts Discount[]
     * @return array of Map
     */
    protected Map[] toSettlementDiscountsValueObject(Discount[] discounts) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < discounts.length; i++) {
            // Settlement discounts use the same factory and map format as line discounts, so both
            // go through identical conversions.
            DiscountMarshaller marshaller = DiscountMarshallerFactory.getMarshaller(discounts[i]);
            list.add(marshaller.toValueObject(discounts[i]));
        }
        return (Map[])list.toArray(new Map[list.size()]);
    }

    /**
     * The method creates a Map from the SaleTransaction object passed in and returns it.
     * @param saleTransaction SaleTransaction
     * @return Map
     */
    protected Map toSaleTransactionValueObject(SaleTransaction saleTransaction) {
        CMSSaleTransactionMarshaller marshaller = new CMSSaleTransactionMarshaller();
        return marshaller.toValueObject(saleTransaction);
    }

    /**
     * The method creates a Map from the Customer object passed in and returns it.
     * @param customer Customer
     * @return Map
     */
    protected Map toCustomerValueObject(Customer customer) {
        CMSCustomerMarshaller marshaller = new CMSCustomerMarshaller();
        return marshaller.toValueObject(customer);
    }

    /**
     * -----      ValueObject to BusinessObject converters -----
     */

    /**
     * The method creates a BusinessObject of type Store from the map passed in and returns it.
     * @param valueObject Map
     * @return Store
     */
    protected Store toStoreBusinessObject(Map valueObject) {
        CMSStoreMarshaller marshaller = new CMSStoreMarshaller();
        // Reads maps in the format written by toStoreValueObject, since both directions use
        // CMSStoreMarshaller.
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type employee from the map passed in and returns it.
     * @param valueObject Map
     * @return Employee
     */
    protected Employee toConsultantBusinessObject(Map valueObject) {
        CMSEmployeeMarshaller marshaller = new CMSEmployeeMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type SaleTransaction from the map passed in and
     * returns it.
     * @param valueObject Map
     * @param compositePOSTransaction CompositePOSTransaction
     * @return SaleTransaction
     */
    protected SaleTransaction toSaleTransactionBusinessObject(Map valueObject, CompositePOSTransaction compositePOSTransaction) {
        // Passes the composite being rebuilt along with the map, so the child marshaller has the
        // parent the sale belongs to.
        CMSSaleTransactionMarshaller marshaller = new CMSSaleTransactionMarshaller();
        return marshaller.toBusinessObject(valueObject, compositePOSTransaction);
    }

    /**
     * The method creates a BusinessObject of type employee from the map passed in and returns it.
     * @param valueObject Map
     * @return Employee
     */
    protected Employee toTheOperatorBusinessObject(Map valueObject) {
        CMSEmployeeMarshaller marshaller = new CMSEmployeeMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type LayawayTransaction from the map passed in and
     * returns it.
     * @param valueObject Map
     * @param compositePOSTransaction CompositePOSTransaction
     * @return LayawayTransaction
     */
    protected LayawayTransaction toLayawayTransactionBusinessObject(Map valueObject, CompositePOSTransaction compositePOSTransaction) {
        CMSLayawayTransactionMarshaller marshaller = new CMSLayawayTransactionMarshaller();
        return marshaller.toBusinessObject(valueObject, compositePOSTransaction);
    }

    /**
     * The method creates a BusinessObject of type Customer from the map passed in and returns it.
     * @param valueObject Map
     * @return Customer
     */
    protected Customer toCustomerBusinessObject(Map valueObject) {
        CMSCustomerMarshaller marshaller = new CMSCustomerMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type Discount from the map passed in and returns it.
     * @param valueObject Map
     * @return Discount
     */
    protected Discount toDiscountBusinessObject(Map valueObject) {
        // With no object yet, the factory picks the marshaller from the map's contents. The
        // value-object direction picks by the object instead.
        DiscountMarshaller marshaller = DiscountMarshallerFactory.getMarshaller(valueObject);
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type ReturnTransaction from the map passed in and
     * returns it.
     * @param valueObject Map
     * @param compositePOSTransaction CompositePOSTransaction
     * @return ReturnTransaction
     */
    protected ReturnTransaction toReturnTransactionBusinessObject(Map valueObject, CompositePOSTransaction compositePOSTransaction) {
        CMSReturnTransactionMarshaller marshaller = new CMSReturnTransactionMarshaller();
        // Return and layaway children are rebuilt the same way as sales, each through its own CMS
        // marshaller with the composite passed in.
        return marshaller.toBusinessObject(valueObject, compositePOSTransaction);
    }

    /**
     * The method creates a BusinessObject of type Discount from the map passed in and returns it.
     * @param valueObject Map
     * @return Discount
     */
    protected Discount toSettlementDiscountBusinessObject(Map valueObject) {
          DiscountMarshaller marshaller = DiscountMarshallerFactory.getMarshaller(valueObject);
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type VoidTransaction from the map passed in and
     * returns it.
     * @param valueObject Map
     * @param compositePOSTransaction CommonTransaction
     * @return VoidTransaction
     */
    protected VoidTransaction toVoidTransactionBusinessObject(Map valueObject, CommonTransaction compositePOSTransaction) {
        CMSVoidTransactionMarshaller marshaller = new CMSVoidTransactionMarshaller();
        // Only the owning transaction's store reaches the void marshaller, not the transaction
        // itself. A null transaction throws NullPointerException here.
        return marshaller.toBusinessObject(valueObject, compositePOSTransaction.getStore());
    }

    /**
     * The method creates a BusinessObject of type ShippingRequest from the map passed in and
     * returns it.
     * @param valueObject Map
     * @return ShippingRequest
     */
    protected ShippingRequest toShippingRequestBusinessObject(Map valueObject) {
        CMSShippingRequestMarshaller marshaller = new CMSShippingRequestMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * The method creates a BusinessObject of type Payment from the map passed in and
     * returns it.
     * @param valueObject Map
     * @return Payment
     */
    protected Payment toPaymentBusinessObject(Map valueObject) {
        PaymentMarshaller marshaller = PaymentMarshallerFactory.getMarshaller(valueObject);
        return marshaller.toBusinessObject(valueObject);
    }

    /**
     * Marshals a sample transaction to a map and back, printing both.
     * @param args String[]
     */
    public static void main(String[] args) {
        // The transaction holds only a store, so the round trip goes through the store branch of
        // createBusinessObjectInstance.
        CMSCompositePOSTransaction transaction = new CMSCompositePOSTransaction(new CMSStore("123456"));
        CMSCompositePOSTransactionMarshaller marshaller = new CMSCompositePOSTransactionMarshaller();
        Map map = marshaller.toValueObject(transaction);
        System.out.println("mapped: " + map);
        // The cast holds only because createBusinessObjectInstance always returns a
        // CMSCompositePOSTransaction.
        transaction = (CMSCompositePOSTransaction)marshaller.toBusinessObject(map);
        System.out.println("marshalled: " + transaction);
        System.out.println("CMSCompositePOSTransactionMarshaller done...");
        // Ends the JVM even if other non-daemon threads are still running.
        System.exit(0);
    }
}
