/*
 * Caps a text value for a misc paid-out at 200 characters. Only the string passed as the first
 * argument is checked; the paid-out object itself is ignored.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.paidout.CMSMiscPaidOut;

/**
 * MiscPaidOutFieldNotGreater200
 */
public class MiscPaidOutFieldNotGreater200 extends Rule {

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSMiscPaidOut) theParent, (String) args[0]);
	}

	private RulesInfo execute(
		CMSMiscPaidOut miscPaidOut,
		String text) {
		try {
			// Strictly greater than, so a 200-character value passes and a 201-character one
			// fires.
			if (text.length() > 200)
				return new RulesInfo("This field is limited to 200 characters.");
			return new RulesInfo();
		} catch (Exception ex) {
			LoggingServices.getCurrent().logMsg(
				this.getClass().getName(),
				"execute",
				"Rule Failed, see exception.",
				"N/A",
				2,
				ex);
		}
		// Reached only after the catch, so a null text or any other failure is logged and passes.
		return new RulesInfo();
	}

	public String getName() {
		return "Misc Paidout Field Not Greaer than 200";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("field cannot be greater than 200 characters");
		return buf.toString();
	}

}
