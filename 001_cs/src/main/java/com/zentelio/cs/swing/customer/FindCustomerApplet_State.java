package com.zentelio.cs.swing.customer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/** The applet "FindCustomerApplet" has event processing methods that
 *  will be called by the ApplicationManager when the corresponding event
 *  occurs.
 */
public class FindCustomerApplet_State {
	
	/**
	 * Cancel the transaction.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		// The header is not checked here. CANCEL in NEW or MODIFY is also handled in the applet's
		// appButtonEvent.
		theAppMgr.goHome();
		return -1;
	}
		

	/**
	 * Modify the customer.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int MOD_CUST(IApplicationManager theAppMgr) throws StateException {
		// -1 leaves this screen in place; appButtonEvent switches the panel to modify mode.
		return -1;
	}
		

	/**
	 * Look up customers by name.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int NAME_LOOKUP(IApplicationManager theAppMgr) throws StateException {
		// Returns index 0, unlike the -1 used where the applet handles the action itself.
		return 0;
	}
		

	/**
	 * Identify a new customer.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int NEW_CUST(IApplicationManager theAppMgr) throws StateException {
		// appButtonEvent opens the entry form through createNewCustomer, so no other index is
		// returned.
		return -1;
	}
		

	/**
	 * Accept the entered customer information.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int OK(IApplicationManager theAppMgr) throws StateException {
		// OK and PREV both return index 2, even when submit failed in appButtonEvent.
		return 2;
	}
		

	public int PREV(IApplicationManager theAppMgr) throws StateException {
		return 2;
	}
		

	/**
	 * History lookup for customer.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int TXN_HIST(IApplicationManager theAppMgr) throws StateException {
		// TXN_HIST returns index 1; appButtonEvent has stored the panel's customer as
		// CUSTOMER_FOUND.
		return 1;
	}
}
