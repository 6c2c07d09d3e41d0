package com.zentelio.cs.tax;

/**
 * The store's value added tax client services: the one object registered as "VALUEADDEDTAX_SRVC"
 * serves both the helpers that take it as ValueAddedTaxClientServices and those that take it as
 * CMSValueAddedTaxClientServices.
 */
public class CMSValueAddedTaxClientServices extends ValueAddedTaxClientServices {
}
