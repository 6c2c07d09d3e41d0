/*
 * Holds one TCUST customer record of an RtLog transaction, with its plain customer fields and the
 * CATT attribute records that follow it in the file. Attributes are appended in file order to a
 * private list and handed out as a fresh array. The element count covers this record plus each
 * attached attribute.
 */
package com.zentelio.cr.resa;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>Title: RtLogCustomer</p>
 *
 * <p>Description: The RtLog transaction customer record; its attribute records follow it (TCUST).</p>
 */
public class RtLogCustomer extends RtLogRecord {

    /** The record descriptor that starts this record's line in an RtLog file. */
    public static final String RECORD_DESCRIPTOR = "TCUST";

    /**
     * The id and its type are kept as separate strings, with no check that they match.
     */
    private String customerId;
    private String customerIdType;
    private String customerName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    private String homePhone;
    private String workPhone;
    private String email;
    /**
     * Null when no birth date was set.
     */
    private Date birthDate;
    /**
     * Kept in the order added; duplicates and nulls are stored as given.
     */
    private List customerAttributes = new ArrayList();

    /**
     * The line number is passed up to RtLogRecord, which keeps it.
     */
    public RtLogCustomer(long fileLineNumber) {
        super(fileLineNumber);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void doSetCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerIdType() {
        return customerIdType;
    }

    public void doSetCustomerIdType(String customerIdType) {
        this.customerIdType = customerIdType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void doSetCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress1() {
        return address1;
    }

    public void doSetAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void doSetAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void doSetCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void doSetState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void doSetZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void doSetCountry(String country) {
        this.country = country;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void doSetHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void doSetWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getEmail() {
        return email;
    }

    public void doSetEmail(String email) {
        this.email = email;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void doSetBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Builds a new array on each call, in add order, so changes to the returned array do not touch
     * the list.
     */
    public RtLogCustomerAttribute[] getCustomerAttributes() {
        return (RtLogCustomerAttribute[]) customerAttributes.toArray(new RtLogCustomerAttribute[customerAttributes.size()]);
    }

    /**
     * Appends without any check, so adding the same attribute twice counts it twice.
     */
    public void doAddCustomerAttribute(RtLogCustomerAttribute customerAttribute) {
        customerAttributes.add(customerAttribute);
    }

    /**
     * This record and each CustomerAttribute record that follows it.
     */
    public long getContainedRtLogElementCount() {
        // Example: a customer with three attributes added gives 1 + 3 = 4.
        return 1 + customerAttributes.size();
    }
}
