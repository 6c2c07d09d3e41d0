package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;

/**
 * Point of sale menu, built from the "pos_menu" menu for the current operator: a new sale, even
 * exchange, a return, a layaway payment and the recall of a parked transaction.
 */
public class PosMenuApplet extends CMSApplet {

    public void init() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        MenuPanel pnlMenu = new MenuPanel();
        pnlMenu.setTitle(res.getString("Point of Sale Menu"));
        this.getContentPane().add(pnlMenu, BorderLayout.CENTER);
        pnlMenu.setAppMgr(theAppMgr);
    }
    public void start() {
        theAppMgr.setTransitionColor(this.theAppMgr.getTheme().getMenuBackground());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("pos_menu", theOpr, 4);
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }
    public void stop() {}
    public String getVersion() {return "$Revision: 1.1 $";}
    public String getScreenName() {return res.getString("Point of Sale Menu");}
}
