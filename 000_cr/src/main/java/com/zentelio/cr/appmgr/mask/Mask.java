package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * Reads what was typed in the edit area. validateMask gives the object for the screen, or null
 * after telling the operator what is wrong.
 */
public abstract class Mask {

  /**
   * @param theAppMgr where errors are shown; may be null, then nothing is shown.
   * @param input the typed text, never null.
   * @return the object the text stands for, or null when it is not valid.
   */
  public abstract Object validateMask(IApplicationManager theAppMgr, String input);

  /** Whether an empty entry is handed on (as an empty String) rather than refused. */
  public boolean acceptsEmpty() {
    return false;
  }

  protected Object refuse(IApplicationManager theAppMgr, String message) {
    if (theAppMgr != null) {
      theAppMgr.showErrorDlg(message);
    }
    return null;
  }
}
