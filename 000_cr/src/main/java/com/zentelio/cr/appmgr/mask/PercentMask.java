/*
 * Strips one trailing '%' and parses the rest as a double, accepting 0 to 100 inclusive; a parse
 * failure and an out-of-range value give the same error and null.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A percentage from 0 to 100, with or without a trailing '%' (Double).
 */
public class PercentMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    String s = input.trim();
    if (s.endsWith("%")) {
      s = s.substring(0, s.length() - 1).trim();
    }
    try {
      double d = Double.parseDouble(s);
      if (d < 0 || d > 100) {
        return refuse(theAppMgr, "Enter a percentage from 0 to 100.");
      }
      return Double.valueOf(d);
    } catch (NumberFormatException e) {
      return refuse(theAppMgr, "Enter a percentage from 0 to 100.");
    }
  }
}
