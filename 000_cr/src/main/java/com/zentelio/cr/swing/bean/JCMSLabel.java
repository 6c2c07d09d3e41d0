/*
 * Label that setAppMgr sets to the theme's label font; a null manager leaves the font unchanged.
 */
package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;

import javax.swing.JLabel;

/**
 * A label in the screen's label font.
 */
public class JCMSLabel extends JLabel {

  public JCMSLabel() {
    super();
  }

  public JCMSLabel(String text) {
    super(text);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setFont(theAppMgr.getTheme().getLabelFont());
    }
  }
}
