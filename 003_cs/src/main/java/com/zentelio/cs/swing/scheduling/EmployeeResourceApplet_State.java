/*
 * Action handlers for the employee resource applet's states. Each takes the application manager
 * and returns -1. CANCEL and OK send the manager home and PREV goes back; every other handler
 * returns without acting.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class EmployeeResourceApplet_State {
    /**
     * Returns -1 without using the manager, as do all the handlers here apart from CANCEL, OK and
     * PREV.
     */
    public int ADD_PREFER(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int ADD_REQUEST(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int ADD_ROLE(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int AVAILABILITY(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        // Leaving by cancel goes to the home screen, just as OK does, so nothing distinguishes the
        // two outcomes here.
        theAppMgr.goHome();
        return -1;
    }
    public int DELETE_AVAILABLE(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int DELETE_REQUEST(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int DELETE_ROLE(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int EMPLOYEE_SEARCH(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int EMPLOYEE_SHORTNAME(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int MAX(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int NOT_AVAILABLE(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int OK(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goHome();
        return -1;
    }
    public int PREV(IApplicationManager theAppMgr) throws StateException {
        // PREV is the only handler that returns to the previous screen instead of going home.
        theAppMgr.goBack();
        return -1;
    }
    public int REQUESTS(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int ROLE(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int TARGET(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int ADD_ROLE_BACKUP(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int ADD_ROLE_PREFER(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int MAINTAIN_HOURS(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
}
