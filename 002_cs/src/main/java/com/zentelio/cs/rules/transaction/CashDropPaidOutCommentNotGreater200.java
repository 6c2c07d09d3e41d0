/*
 * Caps a cash drop paid-out comment at 200 characters: the Object entry point casts the parent and
 * the first argument, and the typed execute compares the comment length. The cash drop itself is
 * not read.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.paidout.CMSCashDropPaidOut;

public class CashDropPaidOutCommentNotGreater200 extends Rule {

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSCashDropPaidOut) theParent, (String) args[0]);
	}

	private RulesInfo execute(CMSCashDropPaidOut cashDrop, String comment) {
		try {
			// The test is strictly greater, so a 200-character comment passes and a 201-character
			// one fires; length counts UTF-16 units.
			if (comment.length() > 200)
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
			// A null comment throws on length and lands here, where it is logged and passed.
			return new RulesInfo();
		}
	}

	public String getName() {
		return "Cash Drop Paid Out Comment Not Greater 200";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("limit comment length to 200 characters");
		return buf.toString();
	}
}
