/*
 * Gives each employee menu option a fixed int transition code for the application manager. CANCEL
 * and OK throw StateException instead of returning a code. EMP_APPLICATION, W4, I9, PREV,
 * SCHEDULE_RESOURCE, SCHEDULE and EMP_SECURITY return 0 through 6, each code used once.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class EmployeeMgmtMenuApplet_State {

    /**
     * This option gives the caller an exception rather than a code.
     */
    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        throw new StateException("State change not implemented->CANCEL");

    }

    public int EMP_APPLICATION(IApplicationManager theAppMgr) throws StateException {
        return 0;
    }

    public int EMP_SECURITY(IApplicationManager theAppMgr) throws StateException {
        return 6;
    }

    public int I9(IApplicationManager theAppMgr) throws StateException {
        return 2;
    }

    public int OK(IApplicationManager theAppMgr) throws StateException {
        throw new StateException("State change not implemented->OK");

    }

    /**
     * PREV returns a plain code like the other options and does not call goBack itself.
     */
    public int PREV(IApplicationManager theAppMgr) throws StateException {
        return 3;
    }

    public int SCHEDULE(IApplicationManager theAppMgr) throws StateException {
        return 5;
    }

    public int SCHEDULE_RESOURCE(IApplicationManager theAppMgr) throws StateException {

        System.out.println("returning 4...");
        return 4;
    }

    public int W4(IApplicationManager theAppMgr) throws StateException {
        return 1;
    }

}
