/*
 * Builds the employee management menu screen. init puts a titled MenuPanel in the content pane.
 * Each start reads the operator from shared state, shows the "emp_mgmt" menu for that operator and
 * starts a timeout of 60, which stop ends.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;

public class EmployeeMgmtMenuApplet extends CMSApplet {
    public EmployeeMgmtMenuApplet() {
    }

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            // A failure while building the panel is only printed, and init returns normally.
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        MenuPanel pnlMenu = new MenuPanel();
        getContentPane().add(pnlMenu, BorderLayout.CENTER);
        pnlMenu.setAppMgr(theAppMgr);
        pnlMenu.setTitle(res.getString("Employee Management Menu"));
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getTheme().getMenuBackground());
        // The cast throws ClassCastException if the "OPERATOR" state object is not a CMSEmployee.
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("emp_mgmt", theOpr, 4);

        theAppMgr.setSingleEditArea(res.getString("Select option."));
        theAppMgr.startTimeOut(60);

    }

    public void stop() {
        // This pairs with startTimeOut in start, so each start and stop opens and closes one
        // timeout.
        theAppMgr.endTimeOut();
    }

    public void destroy() {
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    public String getScreenName() {
        return res.getString("Employee Mgmt Menu");
    }
}
