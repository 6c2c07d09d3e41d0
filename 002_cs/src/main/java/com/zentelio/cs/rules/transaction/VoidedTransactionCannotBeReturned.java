package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 *
 * This rule is designed to test if a voided transaction is being
 * returned.
 *
 */
public class VoidedTransactionCannotBeReturned extends Rule {

	public VoidedTransactionCannotBeReturned() {
	}

	/**
	 * This method gets called by the rules manager, application specific
	 * casting here will be required.
	 *
	 * @param theParent the parent to the rule (i.e. this would be your
	 *        transaction object)
	 * @param args[] any optional arguments for the rule
	 * @return RulesInfo the information about the rule execution
	 */
	public RulesInfo execute(Object theParent, Object[] args) {
		// The cast runs outside the try, so a parent of another type throws to the caller. args is
		// ignored.
		return execute((CMSCompositePOSTransaction) theParent);
	}

	/**
	 * This method tests if a transaction is voided or not.
	 *
	 * @return RulesInfo the information about the rule execution
	 */
	private RulesInfo execute(CMSCompositePOSTransaction transaction) {
		// Only a voided transaction produces a message. Any other transaction falls through to the
		// empty RulesInfo.
		try {
			// If the transaction isn't voided then allow the return to be
			// accepted
			if (transaction.isVoided()) {
				return new RulesInfo("Voided transactions cannot be returned.");
			}
		}
		catch (Exception ex) {
			// If isVoided throws, the exception is only logged. The rule then passes and the
			// return is accepted.
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),
			                                    "execute",
			                                    "Rule Failed, see exception.",
			                                    "N/A",
			                                    2,
			                                    ex);
		}
		return new RulesInfo();
	}

	public String getName() {
		return "Voided Transaction Cannot Be Returned";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("This rule fires when transactions that have been " +
		           "voided are being returned.");
		return buf.toString();
	}
}
