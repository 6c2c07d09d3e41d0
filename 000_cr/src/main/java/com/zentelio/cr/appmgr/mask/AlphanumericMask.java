/*
 * Accepts any text without control characters and returns it unchanged, so tabs or line breaks are
 * refused.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * Letters, digits, spaces and punctuation; no control characters.
 */
public class AlphanumericMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    for (int i = 0; i < input.length(); i++) {
      if (Character.isISOControl(input.charAt(i))) {
        return refuse(theAppMgr, "The entry holds characters that are not allowed.");
      }
    }
    return input;
  }

  /**
   * Overrides the default so an empty entry is passed on as an empty String rather than refused.
   */
  public boolean acceptsEmpty() {
    return true;
  }
}
