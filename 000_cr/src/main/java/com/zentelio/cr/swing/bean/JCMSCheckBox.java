/*
 * Check box that every constructor makes non-opaque, so the panel behind shows through. setAppMgr
 * gives it the theme's label font and ignores a null manager.
 */
package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;

import javax.swing.JCheckBox;

/**
 * A check box in the screen's look.
 */
public class JCMSCheckBox extends JCheckBox {

  public JCMSCheckBox() {
    super();
    setOpaque(false);
  }

  public JCMSCheckBox(String text) {
    super(text);
    setOpaque(false);
  }

  public JCMSCheckBox(String text, boolean selected) {
    super(text, selected);
    setOpaque(false);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setFont(theAppMgr.getTheme().getLabelFont());
    }
  }
}
