package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * OK, fired once the employee is picked and stored as state object "EMPLOYEE", returns 0 to open
 * that employee's timecard. CANCEL goes home and PREV goes back; both return -1.
 */
public class IdentifyEmployeeApplet_State {

	public int OK(IApplicationManager theAppMgr) throws StateException {
		return 0;
	}
	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goHome();
		return -1;
	}
	public int PREV(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}
}
