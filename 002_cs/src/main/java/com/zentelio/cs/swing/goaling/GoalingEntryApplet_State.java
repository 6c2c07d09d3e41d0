package com.zentelio.cs.swing.goaling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * Goaling entry actions; the applet answers the others itself. VIEW_GRAPH (not stopped by the
 * applet, which keeps the goal as STORE_GOAL) leads to the goals chart.
 */
public class GoalingEntryApplet_State {
    public int VIEW_GRAPH(IApplicationManager theAppMgr) throws StateException {
        return 0;
    }
}
