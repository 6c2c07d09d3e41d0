/*
 * Requires a known customer on the composite transaction that owns a sale transaction. The
 * customer is read through getCompositeTransaction, and the rule fires when the customer is
 * missing or carries the unknown-customer phone. The refusal message speaks of layaway.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.pos.CMSSaleTransaction;

public class SaleTransactionHasValidCustomer extends Rule {

	public SaleTransactionHasValidCustomer() {
		super();
	}

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSSaleTransaction) theParent);
	}

	private RulesInfo execute(CMSSaleTransaction saleTransaction) {


		try {

			CMSCustomer cust =
				(CMSCustomer) saleTransaction.getCompositeTransaction().getCustomer();

			// The null test comes first, so the short-circuit keeps getTelephone from running on a
			// missing customer.
			if (cust == null
				|| cust.getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
				return new RulesInfo(
					"A layaway transaction must have a valid customer assigned to it.");
			}

		} catch (Exception ex) {
			LoggingServices.getCurrent().logMsg(
				this.getClass().getName(),
				"execute",
				"Rule Failed, see exception.",
				"N/A",
				2,
				ex);
		}

		// A failure, such as a null telephone or a customer that is not a CMSCustomer, is logged
		// and passes.
		return new RulesInfo();
	}

	public String getName() {
		return "Sale Transaction Has Valid Customer";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append(
			"Sale transaction cannot convert to layaway until it has a valid customer\t");
		return buf.toString();
	}
}
