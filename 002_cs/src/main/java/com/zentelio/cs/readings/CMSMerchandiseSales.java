/*
 * A merchandise sales reading that also implements IRuleEngine; its int argument goes straight to
 * the MerchandiseSales constructor.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.readings.MerchandiseSales;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSMerchandiseSales extends MerchandiseSales implements IRuleEngine {
	

	public CMSMerchandiseSales(int t) {
		
	    super(t);
	}
}
