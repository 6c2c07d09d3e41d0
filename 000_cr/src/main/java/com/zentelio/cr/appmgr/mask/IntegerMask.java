/*
 * Accepts an optional leading minus followed by one to maxDigits decimal digits and returns an
 * Integer.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A whole number, optionally limited to a number of digits.
 */
public class IntegerMask extends Mask {
  private final int maxDigits;

  public IntegerMask() {
    // With nine digits the value always fits in an int, so Integer.valueOf cannot overflow.
    this(9);
  }

  public IntegerMask(int maxDigits) {
    this.maxDigits = maxDigits;
  }

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    String s = input.trim();
    String digits = s.startsWith("-") ? s.substring(1) : s;
    // The minus is not counted: -123 checks digits 123, length 3.
    if (digits.length() == 0 || digits.length() > maxDigits) {
      return refuse(theAppMgr, "Enter a number of at most " + maxDigits + " digits.");
    }
    for (int i = 0; i < digits.length(); i++) {
      if (!Character.isDigit(digits.charAt(i))) {
        return refuse(theAppMgr, "Enter a whole number.");
      }
    }
    return Integer.valueOf(s);
  }
}
