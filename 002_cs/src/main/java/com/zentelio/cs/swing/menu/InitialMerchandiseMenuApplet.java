/*
 * Builds the merchandise menu screen: init adds a MenuPanel tied to the application manager with a
 * localized title, and start colours the transition, reads the current operator, shows the
 * "merch_menu" menu and prompts in the edit area.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;

import java.awt.BorderLayout;

public class InitialMerchandiseMenuApplet extends CMSApplet 
{
    public InitialMerchandiseMenuApplet()
    {
    }
    public void init()
    {
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception
    {
        MenuPanel pnlMenu = new MenuPanel();
        this.getContentPane().add(pnlMenu, BorderLayout.CENTER);
        // The panel gets the manager before its title is set; init runs after the applet has
        // theAppMgr.
        pnlMenu.setAppMgr(theAppMgr);
        pnlMenu.setTitle(res.getString("Merchandise Menu"));
    }
    public void start()
    {
        // collect user information & application level properties
        // set the app background
        theAppMgr.setTransitionColor(this.theAppMgr.getTheme().getMenuBackground());
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("merch_menu", theOpr, 4);
        // Prompt text comes from the resource bundle, as do the title and screen name.
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }
    /**
     * stop and destroy do nothing, since start opens no timeout.
     */
    public void stop()
    {
    }
    public void destroy()
    {
    }
    public String getVersion()
    {
        return "$Revision: 1.1.1.1 $";
    }
    public String getScreenName()
    {
        return res.getString("Merchandise Menu");
    }
}
