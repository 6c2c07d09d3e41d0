package com.zentelio.cs.swing.returns;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * Each method handles the button event of the same name for ReturnTxnHistoryApplet. The applet
 * fires "OK" only after a returnable transaction is selected.
 */
public class ReturnTxnHistoryApplet_State {

	/**
	 * CANCEL
	 * 
	 * @param com.zentelio.cr.appmgr.IApplicationManager
	 * @return int
	 * @exception com.zentelio.cr.appmgr.state.StateException
	 */
	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		// CANCEL leaves the stream by going home itself, then returns -1.
		theAppMgr.goHome();
		return -1;
	}

	/**
	 * CUSTOMER
	 * 
	 * @param com.zentelio.cr.appmgr.IApplicationManager
	 * @return int
	 * @exception com.zentelio.cr.appmgr.state.StateException
	 */
	public int CUSTOMER(IApplicationManager theAppMgr)
		throws StateException {
		return 1;
	}

	/**
	 * OK
	 * 
	 * @param com.zentelio.cr.appmgr.IApplicationManager
	 * @return int
	 * @exception com.zentelio.cr.appmgr.state.StateException
	 */
	public int OK(IApplicationManager theAppMgr) throws StateException {
		return 2;
	}

	/**
	 * PREV
	 * 
	 * @param com.zentelio.cr.appmgr.IApplicationManager
	 * @return int
	 * @exception com.zentelio.cr.appmgr.state.StateException
	 */
	public int PREV(IApplicationManager theAppMgr) throws StateException {
		// PREV yields the same value as CUSTOMER.
		return 1;
	}
}
