/*
 * Menu action handlers for the special order screen. OK and CANCEL send the application manager
 * home, while MODIFY_INFO, CHANGE_QTY and DEL_ITEM do nothing. Every handler returns -1.
 */
package com.zentelio.cs.swing.customer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class SpecialOrderApplet_State {

    public int OK(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goHome();
        return -1;
    }

    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goHome();
        return -1;
    }

    public int MODIFY_INFO(IApplicationManager theAppMgr) throws StateException {

        return -1;
    }

    public int CHANGE_QTY(IApplicationManager theAppMgr) throws StateException {

        return -1;
    }

    public int DEL_ITEM(IApplicationManager theAppMgr) throws StateException {

        return -1;
    }
}
