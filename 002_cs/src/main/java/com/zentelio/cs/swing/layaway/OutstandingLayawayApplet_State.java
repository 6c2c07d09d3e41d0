/*
 * State handlers for the outstanding-layaway screen: PREV goes back, PRINT returns -1 and does
 * nothing else, and CANCEL and OK throw StateException.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class OutstandingLayawayApplet_State {
    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        throw new StateException("State change not implemented->CANCEL");
    }
    public int OK(IApplicationManager theAppMgr) throws StateException {
        throw new StateException("State change not implemented->OK");
    }
    public int PREV(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goBack();
        return(-1);
    }
    public int PRINT(IApplicationManager theAppMgr) throws StateException {
        return(-1);
    }

}
