package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * Any text; handed on as typed, an empty entry as the empty String.
 */
public class TextMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    return input;
  }

  public boolean acceptsEmpty() {
    return true;
  }
}
