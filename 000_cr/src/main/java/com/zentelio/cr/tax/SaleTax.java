package com.zentelio.cr.tax;

import java.io.Serializable;

/**
 * The sales tax that a tax engine works out for a transaction: one detail per taxable line item
 * detail and one per regionally taxable line item detail, each in the order of the transaction's
 * arrays.
 */
public class SaleTax implements Serializable {

    static final long serialVersionUID = 1L;

    private final String taxEngineName;
    private final SaleTaxDetail[] saleTaxDetails;
    private final SaleTaxDetail[] regionalSaleTaxDetails;

    public SaleTax(String taxEngineName, SaleTaxDetail[] saleTaxDetails, SaleTaxDetail[] regionalSaleTaxDetails) {
        this.taxEngineName = taxEngineName;
        this.saleTaxDetails = saleTaxDetails;
        this.regionalSaleTaxDetails = regionalSaleTaxDetails;
    }

    public String getTaxEngineName() {
        return taxEngineName;
    }

    public SaleTaxDetail[] getSaleTaxDetailArray() {
        return saleTaxDetails;
    }

    public SaleTaxDetail[] getRegionalSaleTaxDetailArray() {
        return regionalSaleTaxDetails;
    }
}
