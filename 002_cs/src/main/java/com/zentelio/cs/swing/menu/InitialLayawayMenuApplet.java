/*
 * Builds the layaway menu screen: init places a MenuPanel tied to the application manager, and
 * start colours the transition, reads the current operator and shows the "lay_mgmt" menu for them.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;

public class InitialLayawayMenuApplet extends CMSApplet {

    public void init() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        MenuPanel menuPanel1 = new MenuPanel();
        // Title text is looked up through the localized resource bundle res.
        menuPanel1.setTitle(res.getString("Layaway Menu"));
        this.getContentPane().add(menuPanel1, BorderLayout.CENTER);
        menuPanel1.setAppMgr(theAppMgr);
}
    public void start() {
        // collect user information & application level properties
        // set the app background
        theAppMgr.setTransitionColor(this.theAppMgr.getTheme().getMenuBackground());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("lay_mgmt", theOpr, 4);
    }
    /**
     * Nothing to undo on leaving, since start opens no timeout.
     */
    public void stop() {}
    public String getVersion() {return "$Revision: 1.1.1.1 $";}
    public String getScreenName() {return res.getString("Layaway Management");}
}
