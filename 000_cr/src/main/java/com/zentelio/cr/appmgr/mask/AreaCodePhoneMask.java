package com.zentelio.cr.appmgr.mask;

/**
 * A telephone number with its area code.
 */
public class AreaCodePhoneMask extends PhoneMask {

  protected boolean needsAreaCode() {
    return true;
  }
}
