/*
 * Accepts text made only of letters and spaces and returns it unchanged; any other character shows
 * an error and gives null.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * Letters and spaces only.
 */
public class AlphaMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    for (int i = 0; i < input.length(); i++) {
      char c = input.charAt(i);
      if (!Character.isLetter(c) && c != ' ') {
        return refuse(theAppMgr, "Only letters are allowed.");
      }
    }
    return input;
  }
}
