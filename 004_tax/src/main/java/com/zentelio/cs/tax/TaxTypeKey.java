package com.zentelio.cs.tax;

/**
 * The keys of the kinds of sales tax that a tax detail names.
 */
public interface TaxTypeKey {

    /** Canadian federal goods and services tax */
    String CANADA_GST = "CANADA_GST";
    /** Canadian harmonized sales tax, in place of GST and PST */
    String CANADA_HST = "CANADA_HST";
    /** Canadian provincial sales tax */
    String CANADA_PST = "CANADA_PST";
}
