/*
 * Handles the benefit screen's action commands, with one method for each command that takes the
 * application manager and returns an int. CANCEL, OK and PREV each step back with goBack and
 * return -1. The add, delete, modify and per-kind benefit commands return -1 without calling the
 * application manager at all.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class TimecardBenefitApplet_State {

    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goBack();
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
     * The result matches that of the five BENEFIT_ kinds, DELETE_BENEFIT and MODIFY_BENEFIT, so
     * none of these commands can be told apart by its return value.
     */
    public int ADD_BENEFIT(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int BENEFIT_FUNERAL(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int BENEFIT_JURY(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int BENEFIT_OTHER(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int BENEFIT_SICK(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int BENEFIT_VACATION(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int DELETE_BENEFIT(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
    public int MODIFY_BENEFIT(IApplicationManager theAppMgr) throws StateException {
        return -1;
    }
}
