/*
 * Handlers for the original consultant screen's actions: CANCEL sends the manager home and returns
 * -1, while the others return fixed exit codes without reading or changing any state.
 */
package com.zentelio.cs.swing.returns;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class OriginalConsultantApplet_State {
    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goHome();
        return -1;
    }


    public int HOUSE_ID(IApplicationManager theAppMgr) throws StateException {
        // Not currently implemented
        return -1;
    }

    public int OK(IApplicationManager theAppMgr) throws StateException {
        return 1;
    }

    public int CUST(IApplicationManager theAppMgr) throws StateException {
        return 0;
    }
    
    public int PREV(IApplicationManager theAppMgr) throws StateException {
        return 2;
    }


}
