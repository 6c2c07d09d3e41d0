/*
 * Refuses every attempt to remove a payment from a cash drop: the typed execute returns the
 * refusal message without examining the cash drop or the payment. The Object entry point only
 * casts, and it does so before the try, so wrong argument types throw to the caller.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.paidout.CMSCashDropPaidOut;

public class CannotRemovePaymentFromCashDrop extends Rule {

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSCashDropPaidOut) theParent, (Payment) args[0]);
	}

	private RulesInfo execute(CMSCashDropPaidOut cashDrop, Payment payment) {
		try {
			return new RulesInfo("Cannot remove payment from cash drop.");
		} catch (Exception ex) {
			LoggingServices.getCurrent().logMsg(
				this.getClass().getName(),
				"execute",
				"Rule Failed, see exception.",
				"N/A",
				2,
				ex);
			// Reached only if building the message throws; the failure is logged and the rule
			// passes.
			return new RulesInfo();
		}
	}

	public String getName() {
		return "Cannot Remove Payment From Cash Drop";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("Cannot remove any generated payments from a Cash Drop");
		return buf.toString();
	}
}
