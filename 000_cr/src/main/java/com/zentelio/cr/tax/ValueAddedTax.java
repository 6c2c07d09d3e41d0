package com.zentelio.cr.tax;

import java.io.Serializable;

/**
 * The value added tax that a VAT engine works out for a transaction: one detail per line item
 * detail, in the order of the transaction's line item details.
 */
public class ValueAddedTax implements Serializable {

    static final long serialVersionUID = 1L;

    private final String taxEngineName;
    private final ValueAddedTaxDetail[] valueAddedTaxDetails;

    public ValueAddedTax(String taxEngineName, ValueAddedTaxDetail[] valueAddedTaxDetails) {
        this.taxEngineName = taxEngineName;
        this.valueAddedTaxDetails = valueAddedTaxDetails;
    }

    public String getTaxEngineName() {
        return taxEngineName;
    }

    public ValueAddedTaxDetail[] getValueAddedTaxDetailArray() {
        return valueAddedTaxDetails;
    }
}
