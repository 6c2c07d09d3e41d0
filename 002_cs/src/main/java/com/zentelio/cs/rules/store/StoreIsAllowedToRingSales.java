/*
 * Blocks sales for one hard-coded store id, and every other id passes; the transaction argument is
 * never read. The Object entry point casts the parent to the transaction and the first argument to
 * the store, then calls the public typed execute.
 */
package com.zentelio.cs.rules.store;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;

public class StoreIsAllowedToRingSales extends Rule {

	public StoreIsAllowedToRingSales() {
		super();
	}

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((CMSCompositePOSTransaction) theParent, (CMSStore) args[0]);
	}

	public RulesInfo execute(CMSCompositePOSTransaction transaction, CMSStore store) {

		try {
			// store 1086 is barred from ringing sales
			if (store.getId().equals("1086"))
				return new RulesInfo("This store is not allowed to ring sales.");
			return new RulesInfo();
		} catch (Exception ex) {
			LoggingServices.getCurrent().logMsg(
				this.getClass().getName(),
				"execute",
				"Rule Failed, see exception.",
				"N/A",
				2,
				ex);
			// A null store or a null id throws inside the try and ends here as a logged pass, so
			// sales are not blocked.
			return new RulesInfo();
		}

	}

	public String getName() {
		return "Store Is Allowed To Ring Sales";
	}

	public String getDesc() {
		String result = "Returns true if this store is allowed to ring sales.";
		return result;
	}
}
