/*
 * Handles this screen's button commands, each method named after one. PRINT returns -1 and does
 * nothing else, because the applet prints in appButtonEvent. PREV goes back, and OK and CANCEL
 * throw StateException.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class OverdueLayawayApplet_State {

	public OverdueLayawayApplet_State() {
	}
	
	 public int PRINT(IApplicationManager theAppMgr) throws StateException {
	    	return -1;
	 }

	public int PREV(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}

	public int OK(IApplicationManager theAppMgr) throws StateException {
		throw new StateException("State change not implemented->OK");
	}

	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		throw new StateException("State change not implemented->CANCEL");
	}
}
