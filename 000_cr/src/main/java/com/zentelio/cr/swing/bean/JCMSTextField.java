package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.CMSInputVerifier;
import com.zentelio.cr.swing.event.TextCompFocusListener;

import javax.swing.JTextField;

/**
 * A text field in the screen's look; it takes the edit area colour while it has the focus, and
 * checks its entry with its verifier when it is left.
 */
public class JCMSTextField extends JTextField {
  private CMSInputVerifier verifier;
  private TextCompFocusListener focusColor;

  public JCMSTextField() {
    super();
  }

  public JCMSTextField(String text) {
    super(text);
  }

  public JCMSTextField(int columns) {
    super(columns);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr == null) {
      return;
    }
    setFont(theAppMgr.getTheme().getTextFieldFont());
    if (focusColor != null) {
      removeFocusListener(focusColor);
    }
    focusColor = new TextCompFocusListener(theAppMgr.getEditAreaColor());
    addFocusListener(focusColor);
  }

  public void setVerifier(CMSInputVerifier verifier) {
    this.verifier = verifier;
    setInputVerifier(verifier);
  }

  public CMSInputVerifier getVerifier() {
    return verifier;
  }
}
