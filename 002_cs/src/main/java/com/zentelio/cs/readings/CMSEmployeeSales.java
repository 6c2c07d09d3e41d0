/*
 * An employee sales reading that also implements IRuleEngine; its int argument goes straight to
 * the EmployeeSales constructor.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.readings.EmployeeSales;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSEmployeeSales extends EmployeeSales implements IRuleEngine {
	
	
public CMSEmployeeSales(int t) {
	
    super(t);
}
}
