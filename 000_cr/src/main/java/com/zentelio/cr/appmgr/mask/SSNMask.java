package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A social security number: digits, with dashes and spaces allowed between them and dropped.
 * "123-45-6789" gives "123456789".
 */
public class SSNMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    StringBuffer digits = new StringBuffer();
    for (int i = 0; i < input.length(); i++) {
      char c = input.charAt(i);
      if (c >= '0' && c <= '9') {
        digits.append(c);
      } else if (c != '-' && c != ' ') {
        return refuse(theAppMgr, "A social security number holds digits only.");
      }
    }
    if (digits.length() != 9) {
      return refuse(theAppMgr, "A social security number has nine digits.");
    }
    return digits.toString();
  }
}
