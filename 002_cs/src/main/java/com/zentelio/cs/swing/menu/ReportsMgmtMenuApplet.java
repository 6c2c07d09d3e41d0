/*
 * Builds the management reports menu screen. start shows the "reports" menu for the current
 * operator and starts a manager timeout, and stop ends that timeout, so the timeout is active only
 * while this screen is running.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;

public class ReportsMgmtMenuApplet extends CMSApplet {

    public void init() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        MenuPanel pnlMenu = new MenuPanel();
        this.getContentPane().add(pnlMenu, BorderLayout.CENTER);
        pnlMenu.setAppMgr(theAppMgr);
        pnlMenu.setTitle(res.getString("Management Reports Menu"));
    }

    public void start() {
        // collect user information & application level properties
        // set the app background
        theAppMgr.setTransitionColor(this.theAppMgr.getTheme().getMenuBackground());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("reports", theOpr, 4);
        theAppMgr.setSingleEditArea(res.getString("Select option."));
        // Paired with endTimeOut in stop; the same value 60 is passed every time the screen
        // starts.
        theAppMgr.startTimeOut(60);
    }

    public void stop() {
        // Ends the timeout started in start, so it does not run on after leaving this screen.
        theAppMgr.endTimeOut();
    }

    public void destroy() {
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    public String getScreenName() {
        return res.getString("Mgmt Reports Menu");
    }
}
