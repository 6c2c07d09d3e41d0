package com.zentelio.cs.pos;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayMarshaller;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.store.Store;

import java.util.Map;
import java.util.Vector;

/**
 * Every hook in this class throws UnsupportedOperationException, including
 * createBusinessObjectInstance. No Layaway can be built from a map through it, and the store,
 * customer, consultant and payment-info conversions to a map fail whenever they are reached.
 */
public class CMSLayawayMarshaller extends LayawayMarshaller {
    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return Store
     */
    protected Store toStoreBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method toStoreBusinessObject() not yet " + "implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return Employee
     */
    protected Employee toConsultantBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method toConsultantBusinessObject() not " + "yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return Layaway
     */
    protected Layaway createBusinessObjectInstance(Map valueObject) {
        // Any path that needs a new Layaway instance fails here, before the map is read, whatever
        // the map holds.
        throw new UnsupportedOperationException("Method createBusinessObjectInstance() not" + " yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return LayawayPaymentInfo
     */
    protected LayawayPaymentInfo toLayawayPaymentInfoBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method toLayawayPaymentInfoBusinessObject" + "() not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param store Store
     * @return Map
     */
    protected Map toStoreValueObject(Store store) {
        throw new UnsupportedOperationException("Method toStoreValueObject() not yet " + "implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param customer Customer
     * @return Map
     */
    protected Map toCustomerValueObject(Customer customer) {
        throw new UnsupportedOperationException("Method toCustomerValueObject() not yet " + "implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param layawayPaymentInfos Vector
     * @return Map[]
     */
    protected Map[] toLayawayPaymentInfosValueObject(Vector layawayPaymentInfos) {
        // The Vector argument is never read, so the exception is thrown even for an empty or null
        // Vector.
        throw new UnsupportedOperationException("Method toLayawayPaymentInfosValueObject" + "() not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return Customer
     */
    protected Customer toCustomerBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method toCustomerBusinessObject() not yet " + "implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param consultant Employee
     * @return Map
     */
    protected Map toConsultantValueObject(Employee consultant) {
        throw new UnsupportedOperationException("Method toConsultantValueObject() not yet " + "implemented.");
    }
}
