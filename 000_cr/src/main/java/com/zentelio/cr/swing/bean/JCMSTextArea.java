/*
 * Word-wrapping text area. setAppMgr gives it the theme's text field font and a focus listener
 * built with the edit area colour.
 */
package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.event.TextCompFocusListener;

import javax.swing.JTextArea;

/**
 * A text area in the screen's look, wrapping at words.
 */
public class JCMSTextArea extends JTextArea {

  public JCMSTextArea() {
    super();
    setLineWrap(true);
    setWrapStyleWord(true);
  }

  public JCMSTextArea(String text) {
    // Chained so text given here also wraps at words.
    this();
    setText(text);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setFont(theAppMgr.getTheme().getTextFieldFont());
      addFocusListener(new TextCompFocusListener(theAppMgr.getEditAreaColor()));
    }
  }
}
