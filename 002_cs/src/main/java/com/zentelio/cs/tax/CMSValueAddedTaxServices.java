/*
 * Empty abstract base over ValueAddedTaxServices that both RMI clients extend.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.tax.ValueAddedTaxServices;

public abstract class CMSValueAddedTaxServices extends ValueAddedTaxServices {
}
