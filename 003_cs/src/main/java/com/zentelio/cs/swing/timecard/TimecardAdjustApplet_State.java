/*
 * Handles the adjustment screen's action commands: CANCEL and PREV step back with goBack and
 * return -1, while OK throws a StateException.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class TimecardAdjustApplet_State {

	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}
	public int OK(IApplicationManager theAppMgr) throws StateException {
		throw new StateException("State change not implemented->"+"OK");
	}
	public int PREV(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}
}
