/*
 * Turns an RtLogCustomer into a map keyed by the constants below, and turns such a map back into a
 * customer. Attribute records travel as an array of maps under CUSTOMER_ATTRIBUTES. Subclasses
 * supply the customer instance and convert each attribute, both in toValueObject and in
 * toBusinessObject.
 */
package com.zentelio.cr.resa;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: RtLogCustomerMarshaller</p>
 *
 * <p>Description: Converts RtLogCustomer business objects to and from value objects: maps keyed by the
 * field names below, which RtLogFileTransform reads and writes as fixed-width fields.</p>
 */
public abstract class RtLogCustomerMarshaller {

    /**
     * Reuses RtLogRecord's key, so every record's map names the line number the same way.
     */
    public static final String FILE_LINE_NUMBER = RtLogRecord.FILE_LINE_NUMBER;
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUSTOMER_ID_TYPE = "customerIdType";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String ADDRESS1 = "address1";
    public static final String ADDRESS2 = "address2";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String ZIP_CODE = "zipCode";
    public static final String COUNTRY = "country";
    public static final String HOME_PHONE = "homePhone";
    public static final String WORK_PHONE = "workPhone";
    public static final String EMAIL = "email";
    public static final String BIRTH_DATE = "birthDate";
    /**
     * Its value is a Map array, one map per attribute, not a list.
     */
    public static final String CUSTOMER_ATTRIBUTES = "customerAttributes";

    public Map toValueObject(RtLogCustomer object) {
        Map valueObject = new HashMap();
        // Stored as a Long, and toBusinessObject casts it back to Long. A map built elsewhere with
        // an Integer here would throw ClassCastException.
        valueObject.put(FILE_LINE_NUMBER, new Long(object.getFileLineNumber()));
        valueObject.put(CUSTOMER_ID, object.getCustomerId());
        valueObject.put(CUSTOMER_ID_TYPE, object.getCustomerIdType());
        valueObject.put(CUSTOMER_NAME, object.getCustomerName());
        valueObject.put(ADDRESS1, object.getAddress1());
        valueObject.put(ADDRESS2, object.getAddress2());
        valueObject.put(CITY, object.getCity());
        valueObject.put(STATE, object.getState());
        valueObject.put(ZIP_CODE, object.getZipCode());
        valueObject.put(COUNTRY, object.getCountry());
        valueObject.put(HOME_PHONE, object.getHomePhone());
        valueObject.put(WORK_PHONE, object.getWorkPhone());
        valueObject.put(EMAIL, object.getEmail());
        valueObject.put(BIRTH_DATE, object.getBirthDate());
        // The subclass hook gets the attribute array in add order; an empty array is passed when
        // there are none.
        valueObject.put(CUSTOMER_ATTRIBUTES, toCustomerAttributeValueObjects(object.getCustomerAttributes()));
        return valueObject;
    }

    public RtLogCustomer toBusinessObject(Map valueObject) {
        // Filled in place, so any values the subclass instance starts with remain unless
        // overwritten below.
        RtLogCustomer object = createBusinessObjectInstance();
        Long fileLineNumber = (Long) valueObject.get(FILE_LINE_NUMBER);
        // With no line number in the map, the instance keeps the one it was created with.
        if (fileLineNumber != null) {
            object.doSetFileLineNumber(fileLineNumber.longValue());
        }
        // A missing key sets the field to null. A value of another type throws ClassCastException.
        object.doSetCustomerId((String) valueObject.get(CUSTOMER_ID));
        object.doSetCustomerIdType((String) valueObject.get(CUSTOMER_ID_TYPE));
        object.doSetCustomerName((String) valueObject.get(CUSTOMER_NAME));
        object.doSetAddress1((String) valueObject.get(ADDRESS1));
        object.doSetAddress2((String) valueObject.get(ADDRESS2));
        object.doSetCity((String) valueObject.get(CITY));
        object.doSetState((String) valueObject.get(STATE));
        object.doSetZipCode((String) valueObject.get(ZIP_CODE));
        object.doSetCountry((String) valueObject.get(COUNTRY));
        object.doSetHomePhone((String) valueObject.get(HOME_PHONE));
        object.doSetWorkPhone((String) valueObject.get(WORK_PHONE));
        object.doSetEmail((String) valueObject.get(EMAIL));
        // Must be a java.util.Date, or absent to give null.
        object.doSetBirthDate((Date) valueObject.get(BIRTH_DATE));
        // A null or absent array means no attributes are added.
        Map[] customerAttributes = (Map[]) valueObject.get(CUSTOMER_ATTRIBUTES);
        // Converts the maps in array order, so the attributes keep their file order.
        for (int i = 0; customerAttributes != null && i < customerAttributes.length; i++) {
            object.doAddCustomerAttribute(toCustomerAttributeBusinessObject(customerAttributes[i]));
        }
        return object;
    }

    /**
     * Factory hook: the subclass gives the RtLogCustomer subtype to fill in.
     */
    protected abstract RtLogCustomer createBusinessObjectInstance();

    /**
     * Must return one map per attribute, in the order given.
     */
    protected abstract Map[] toCustomerAttributeValueObjects(RtLogCustomerAttribute[] array);

    /**
     * Called once per attribute map, in array order.
     */
    protected abstract RtLogCustomerAttribute toCustomerAttributeBusinessObject(Map valueObject);
}
