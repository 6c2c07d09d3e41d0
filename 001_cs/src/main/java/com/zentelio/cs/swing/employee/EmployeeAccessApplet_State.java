/*
 * Maps action names to handlers that each take the application manager and return -1. CANCEL and
 * OK both call goHome, and PREV calls goBack. Every other handler returns -1 without touching the
 * manager.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class EmployeeAccessApplet_State {

    public int CANCEL(IApplicationManager theAppMgr)
            throws StateException {
        // Same effect as OK: both leave through goHome.
        theAppMgr.goHome();
        return -1;
    }
    public int OK(IApplicationManager theAppMgr)
            throws StateException {
        theAppMgr.goHome();
        return -1;
    }
    public int PREV(IApplicationManager theAppMgr)
            throws StateException {
        // Steps back through goBack instead of going home.
        theAppMgr.goBack();
        return -1;
    }
    public int ADD_ROLE(IApplicationManager theAppMgr)
            throws StateException {
        // ADD_ROLE and every handler after it in this class take no action besides returning -1.
        return -1;
    }
    public int DELETE_ROLE(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int NEW_EMPLOYEE(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int MODIFY_EMPLOYEE(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int REMOVE_EMPLOYEE(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int ADDITIONAL_EMP_INFO(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int ADDITIONAL_EMP_INFO_PREV(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int EMPLOYEE_SEARCH(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
    public int REGISTER_FINGERPRINT(IApplicationManager theAppMgr)
            throws StateException {
        return -1;
    }
}
