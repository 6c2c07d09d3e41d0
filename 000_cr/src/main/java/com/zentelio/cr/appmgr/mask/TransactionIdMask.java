/*
 * Copies the accepted characters into the id and skips spaces, refusing on the first other
 * character or when nothing is left.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A transaction or authorization id: letters, digits and dashes, spaces dropped.
 */
public class TransactionIdMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    StringBuffer id = new StringBuffer();
    for (int i = 0; i < input.length(); i++) {
      char c = input.charAt(i);
      // Asterisks are kept too, so "AB 12-3" gives "AB12-3".
      if (Character.isLetterOrDigit(c) || c == '-' || c == '*') {
        id.append(c);
      } else if (c != ' ') {
        return refuse(theAppMgr, "An id holds letters and digits only.");
      }
    }
    if (id.length() == 0) {
      return refuse(theAppMgr, "Enter an id.");
    }
    return id.toString();
  }
}
