/*
 * A commissions reading that also implements IRuleEngine; its int argument goes straight to the
 * Commissions constructor.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.readings.Commissions;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSCommissions extends Commissions implements IRuleEngine {
	
public CMSCommissions(int t) {
	
    super(t);
}
}
