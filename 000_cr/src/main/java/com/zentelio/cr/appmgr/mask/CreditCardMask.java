package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * The text of a card swipe, or nothing when the operator presses Enter for manual entry.
 */
public class CreditCardMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    return input;
  }

  public boolean acceptsEmpty() {
    return true;
  }
}
