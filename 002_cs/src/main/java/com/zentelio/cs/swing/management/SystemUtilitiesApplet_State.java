/*
 * PREV navigates back through the application manager and returns -1.
 */
package com.zentelio.cs.swing.management;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class SystemUtilitiesApplet_State {

    public int PREV(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goBack();
        return -1;
    }
}
