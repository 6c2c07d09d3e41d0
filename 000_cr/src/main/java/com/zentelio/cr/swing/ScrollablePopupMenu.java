package com.zentelio.cr.swing;

import com.zentelio.cr.appmgr.IApplicationManager;

import java.awt.Component;

import javax.swing.JPopupMenu;

/**
 * A popup menu in the screen's look, used for lists to pick from.
 */
public class ScrollablePopupMenu extends JPopupMenu {

  public ScrollablePopupMenu(String label) {
    super(label);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setBackground(theAppMgr.getBackgroundColor());
      Component[] items = getComponents();
      for (int i = 0; i < items.length; i++) {
        items[i].setBackground(theAppMgr.getBackgroundColor());
        items[i].setFont(theAppMgr.getTheme().getTextFieldFont());
      }
    }
  }
}
