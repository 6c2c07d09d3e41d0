/*
 * Caps a text value entered for a misc collection at 200 characters. Only the string in args[0] is
 * checked; the collection passed as parent is not read.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.collection.CMSMiscCollection;

public class MiscCollectionFieldNotGreater200 extends Rule {

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSMiscCollection) theParent, (String) args[0]);
	}

	private RulesInfo execute(
		CMSMiscCollection collection,
		String text) {
		try {
			// Strictly greater than, so 200 characters pass and 201 fire.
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
		// Reached only after the catch has logged a failure such as a null text, so that case
		// passes.
		return new RulesInfo();
	}

	public String getName() {
		return "Misc Paidin Field Not Greater 200";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("Misc Paidin field cannot be greater than 200 characters");
		return buf.toString();
	}
}
