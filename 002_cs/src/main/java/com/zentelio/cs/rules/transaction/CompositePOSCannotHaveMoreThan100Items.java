package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class CompositePOSCannotHaveMoreThan100Items extends Rule {

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSCompositePOSTransaction) theParent, (Item) args[0]);
	}

	private RulesInfo execute(CMSCompositePOSTransaction transaction, Item item) {
		try {
			// Fires when 100 or more line items are already on the transaction, so with 99 the add
			// passes. The item being added is not inspected. A failure is logged and falls through
			// to passing.
			if (transaction.getLineItemsArray().length >= 100) {
				return new RulesInfo("This database is limited to 100 items per transaction.");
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
		return new RulesInfo();
	}

	public String getName() {
		return "Composite POS Cannot Have More Than 100 Items";
	}

	public String getDesc() {
		StringBuffer buf = new StringBuffer();
		buf.append("When adding an item, check to make sure ");
		buf.append("there are not more than 100 items alread");
		buf.append("y on the sale.  This is a demo-only rule");
		buf.append(" that would of course not be in place in production...");
		return buf.toString();
	}
}
