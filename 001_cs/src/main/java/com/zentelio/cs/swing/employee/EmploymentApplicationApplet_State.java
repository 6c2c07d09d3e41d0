/*
 * Maps employment-application actions to handlers that each return -1. Only CANCEL, through
 * goHome, and PREV, through goBack, act on the manager.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class EmploymentApplicationApplet_State {

    public int ADD_EMPL_HIST(IApplicationManager theAppMgr) throws StateException {
        // The three ADD_ handlers take no action besides returning -1.
        return -1;
    }
    public int ADD_REFERENCE(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int ADD_RELATED(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        // Unlike OK in this class, CANCEL leaves through goHome.
        theAppMgr.goHome();
        return -1;
    }
    public int CLEAR(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int MOD_FORM(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int NEW_FORM(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int OK(IApplicationManager theAppMgr) throws StateException {
        // OK here does nothing, whereas the employee-access OK calls goHome.
        return -1;
    }
    public int PREV(IApplicationManager theAppMgr) throws StateException {
        // Steps back through goBack.
        theAppMgr.goBack();
        return -1;
    }
}
