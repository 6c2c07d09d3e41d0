package com.zentelio.cr.appmgr.mask;

/**
 * A whole number of at most three digits.
 */
public class ThreeDigitIntegerMask extends IntegerMask {
  public ThreeDigitIntegerMask() {
    super(3);
  }
}
