/*
 * Resolves payment screen actions for the application manager. CANCEL_TXN and OK share one rule:
 * with a CASHIER_SESSION state object present they return 2, and otherwise they call goHome and
 * return -1. PREV calls goBack and returns -1. Every other action, including the print and
 * delete-payment actions, returns -1 without touching the manager.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class PaymentApplet_State {

	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}

	public int CANCEL_TXN(IApplicationManager theAppMgr)
			throws StateException {
		if (theAppMgr.getStateObject("CASHIER_SESSION") != null) {
			return 2;
		} else {
			theAppMgr.goHome();
			return -1;
		}
	}

	public int DEL_PAY(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	public int MAN_OVERRIDE(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	/**
	 * This uses the same check as CANCEL_TXN, so while a cashier session is open, finishing and
	 * cancelling both give 2.
	 */
	public int OK(IApplicationManager theAppMgr) throws StateException {
		if (theAppMgr.getStateObject("CASHIER_SESSION") != null) {
			return 2;
		} else {
			theAppMgr.goHome();
			return -1;
		}

	}

	public int POST_TXN(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	public int PREV(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}

	public int PRINT_GIFT(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	public int PRINT_RECEIPT(IApplicationManager theAppMgr)
			throws StateException {
			return -1;
	}

	public int PRINT_STUB(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	public int PRINT_ALL_GIFT(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	public int PRINT_SELECT_ITEMS(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

	public int RETURN_TO_PAYMENTS(IApplicationManager theAppMgr)
			throws StateException {
		return -1;
	}

}
