package com.zentelio.cs.swing.customer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/** The applet "CustomerListApplet" has event processing methods that
 *  will be called by the ApplicationManager when the corresponding event
 *  occurs.
 */
public class CustomerListApplet_State {
	
	/**
	 * Cancel is not implemented.
	 * @throws StateException Always thrown.
	 * @return Index of state to remain in.
	 */
	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		throw new StateException("State change not implemented->CANCEL");
	}
		

	/**
	 * Identify a new customer.
	 * @throws StateException Generic signaling exception.  Message should be displayed to the user.
	 * @return Index of state to remain in.
	 */
	public int NEW_CUST(IApplicationManager theAppMgr) throws StateException {
        //go back...find customer
        theAppMgr.goBack();
        // appButtonEvent has already stored NEW_CUST_PHONE, so the find screen's start opens a new
        // customer with that phone.
        return -1;
	}
		

	/**
	 * OK is not implemented.
	 * @throws StateException Always thrown.
	 * @return Index of state to remain in.
	 */
	public int OK(IApplicationManager theAppMgr) throws StateException {
		throw new StateException("State change not implemented->OK");
	}
		
	public int PREV(IApplicationManager theAppMgr) throws StateException {
	    // Removed so the find screen's start does not open a new customer on return.
	    theAppMgr.removeStateObject("NEW_CUST_PHONE");
		theAppMgr.goBack();
	    return -1;
	}
}
