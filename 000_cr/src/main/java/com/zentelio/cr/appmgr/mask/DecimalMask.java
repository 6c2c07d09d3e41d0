/*
 * Parses the trimmed text with Double.valueOf; anything it rejects, including an empty entry,
 * shows an error and gives null.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A decimal number (Double).
 */
public class DecimalMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    try {
      return Double.valueOf(input.trim());
    } catch (NumberFormatException e) {
      return refuse(theAppMgr, "Enter a number.");
    }
  }
}
