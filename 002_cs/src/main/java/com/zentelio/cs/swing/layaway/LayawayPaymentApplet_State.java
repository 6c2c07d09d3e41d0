/*
 * Maps this screen's button events to transition numbers for the application manager: CANCEL gives
 * 4 while a cashier session exists and otherwise goes home and returns -1, OK gives 0, FIND_NAME 1
 * and FIND_PHONE 2, and PREV throws StateException.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class LayawayPaymentApplet_State {
	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
	    if (theAppMgr.getStateObject("CASHIER_SESSION") != null ) return 4;
		theAppMgr.goHome();
		return -1;  // go to home state
	}
	public int OK(IApplicationManager theAppMgr) throws StateException {
		return 0;
	}
	public int PREV(IApplicationManager theAppMgr) throws StateException {
		throw new StateException("State change not implemented->PREV");
	}

	public int FIND_NAME(IApplicationManager theAppMgr) throws StateException {
		return 1;	
	}
	public int FIND_PHONE(IApplicationManager theAppMgr) throws StateException {
		return 2;	
	}
}
