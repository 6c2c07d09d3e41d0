package com.zentelio.cr.swing;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The home screen of the POS client, shown with the home menu (appmgr.cfg HOME_MENU). goHome
 * comes back here; the menu's choices lead, through HomeMenu_State and the transition table, to
 * the screens of each area.
 */
public class HomeApplet extends CMSApplet {
  private final JLabel lblTitle = new JLabel("", SwingConstants.CENTER);
  private final JLabel lblIcon = new JLabel("", SwingConstants.CENTER);

  public void init() {
    setBackground(theAppMgr.getTheme().getMenuBackground());
    lblTitle.setFont(theAppMgr.getTheme().getPromptAreaFont().deriveFont(Font.BOLD, 24f));
    lblTitle.setForeground(theAppMgr.getTheme().getMenuTitleColor());
    lblIcon.setIcon(theAppMgr.getTheme().getMenuIcon());
    add(lblTitle, BorderLayout.NORTH);
    add(lblIcon, BorderLayout.CENTER);
  }

  public void start() {
    theAppMgr.setTransitionColor(theAppMgr.getTheme().getMenuBackground());
    theOpr = (com.zentelio.cr.employee.Employee)theAppMgr.getStateObject("OPERATOR");
    lblTitle.setText(res.getString("Main Menu"));
    theAppMgr.setSingleEditArea(res.getString("Select option."));
  }

  public String getScreenName() {
    return res.getString("Main Menu");
  }

  public String getVersion() {
    return "$Revision: 1.1 $";
  }
}
