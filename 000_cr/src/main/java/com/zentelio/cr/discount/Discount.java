/*
 * Holds the settings of one discount as plain fields with direct setters; unlike Customer, no
 * setter here runs a business rule. Percent and amount are both stored whatever discountPercent
 * says, and nothing here keeps one of them empty. DiscountMarshaller copies every field to and
 * from a map through these getters and setters.
 */
package com.zentelio.cr.discount;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.employee.Employee;

/**
 * A discount given on a line or on a whole transaction: a percent (0.10 for 10%) or an amount,
 * taken off the retail price or, when in addition to markdown, off the marked-down price. The
 * price engines apply it (see DiscountPriceEngine). An employee discount names the employee.
 */
public abstract class Discount extends BusinessObject {
    static final long serialVersionUID = 1L;

    private boolean convertToMarkdown;
    private boolean discountPercent;
    private boolean inAdditionToMarkdown;
    private boolean signatureRequired;
    /**
     * Null until set; DiscountMarshaller puts this same object into the map rather than a
     * converted value.
     */
    private ArmCurrency amount;
    /**
     * Zero until set; the marshaller also reads a missing percent back as 0.0.
     */
    private double percent;
    private String reason;
    /**
     * Only the employee's id survives marshalling, since toBusinessObject builds a new Employee
     * from the id alone.
     */
    private Employee employee;
    private String advertisingCode;
    private String corporateId;
    private String type;
    private String guiLabel;

    /**
     * The getter is named getConvertToMarkdown while the other flags use isX, and the setters are
     * named setIsX; DiscountMarshaller calls these exact names.
     */
    public boolean getConvertToMarkdown() {
        return convertToMarkdown;
    }

    public void setConvertToMarkdown(boolean aValue) {
        this.convertToMarkdown = aValue;
    }

    public boolean isDiscountPercent() {
        return discountPercent;
    }

    public void setIsDiscountPercent(boolean aValue) {
        this.discountPercent = aValue;
    }

    public boolean isInAdditionToMarkdown() {
        return inAdditionToMarkdown;
    }

    public void setIsInAdditionToMarkdown(boolean aValue) {
        this.inAdditionToMarkdown = aValue;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    public void setIsSignatureRequired(boolean aValue) {
        this.signatureRequired = aValue;
    }

    public ArmCurrency getAmount() {
        return amount;
    }

    public void setAmount(ArmCurrency aValue) {
        this.amount = aValue;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double aValue) {
        this.percent = aValue;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String aValue) {
        this.reason = aValue;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee aValue) {
        this.employee = aValue;
    }

    public String getAdvertisingCode() {
        return advertisingCode;
    }

    public void setAdvertisingCode(String aValue) {
        this.advertisingCode = aValue;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setCorporateId(String aValue) {
        this.corporateId = aValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String aValue) {
        this.type = aValue;
    }

    public String getGuiLabel() {
        return guiLabel;
    }

    public void setGuiLabel(String aValue) {
        this.guiLabel = aValue;
    }
}
