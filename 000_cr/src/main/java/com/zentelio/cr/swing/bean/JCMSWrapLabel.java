package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;

import javax.swing.JTextArea;

/**
 * A label whose text wraps at words over as many lines as it needs.
 */
public class JCMSWrapLabel extends JTextArea {

  public JCMSWrapLabel() {
    this("");
  }

  public JCMSWrapLabel(String text) {
    super(text);
    setLineWrap(true);
    setWrapStyleWord(true);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setFont(theAppMgr.getTheme().getLabelFont());
    }
  }
}
