/*
 * Handles the timecard management screen's action commands, with one method for each command, each
 * returning an int. CANCEL goes to the home screen with goHome, whereas OK and PREV go back one
 * step with goBack. Only VIEW_ADJUSTMENTS, BENEFIT and OTHER_EMPLOYEE return a value other than -1
 * (1, 0 and 2), and none of those three calls the application manager.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class TimecardManagementApplet_State {

	/**
	 * CANCEL is the only command here that leaves with goHome, rather than going back one step as
	 * OK and PREV do.
	 */
	public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goHome();
		return -1;
	}
	public int OK(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}
	public int PREV(IApplicationManager theAppMgr) throws StateException {
		theAppMgr.goBack();
		return -1;
	}
	/**
	 * This command, like all the in/out edits, the time commands, ENTER_COMMENT, OTHER_TIMECARD
	 * and PRINT, returns -1 and makes no call.
	 */
	public int ADD_IN(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int ADD_OUT(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	/**
	 * The values 0, 1 and 2 are the only results here that tell commands apart, so they must stay
	 * distinct from each other and from -1.
	 */
	public int VIEW_ADJUSTMENTS(IApplicationManager theAppMgr) throws StateException {
		return 1;
	}
	public int BENEFIT(IApplicationManager theAppMgr) throws StateException {
		return 0;
	}
	public int CW_TIME(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int DEL_IN_OUT(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int INS_IN_OUT(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int MOD_IN(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int MOD_OUT(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int PW_TIME(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int ENTER_COMMENT(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
	public int OTHER_EMPLOYEE(IApplicationManager theAppMgr) throws StateException {
            return 2;
    }
	public int OTHER_TIMECARD(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
	public int PRINT(IApplicationManager theAppMgr) throws StateException {
		return -1;
	}
}
