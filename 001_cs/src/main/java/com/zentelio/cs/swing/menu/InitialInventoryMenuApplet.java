/*
 * Shows the inventory menu. init adds a titled MenuPanel. start takes the transition colour from
 * the theme's menu background, reads the operator from shared state and shows the "inventory_menu"
 * menu with the select-option prompt. Unlike the employee menu, start opens no timeout, so stop
 * has nothing to end.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;

public class InitialInventoryMenuApplet extends CMSApplet {
  public InitialInventoryMenuApplet() {
  }

  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    MenuPanel  pnlMenu = new MenuPanel();
    getContentPane().add(pnlMenu,BorderLayout.CENTER);
    pnlMenu.setAppMgr(theAppMgr);
    pnlMenu.setTitle(res.getString("Inventory Menu"));
  }

  public void start() {
    theAppMgr.setTransitionColor(theAppMgr.getTheme().getMenuBackground());
    // The operator must be stored under "OPERATOR" as a CMSEmployee before start, or the cast
    // throws.
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    theAppMgr.showMenu("inventory_menu",theOpr, 4);
    theAppMgr.setSingleEditArea(res.getString("Select option."));


  }

  public void stop() {
  }

  public void destroy() {
  }

  public String getVersion() {
    return "$Revision: 1.1.1.1 $";
  }

  public String getScreenName() {
    return res.getString("Inventory Menu");
  }

}
