/*
 * Turns the trimmed text into an ArmCurrency and relies on its constructor to reject bad amounts;
 * a CurrencyException becomes an error message and null.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;

/**
 * An amount of money in the base currency, "12.50", "1,234.56" or "$12" (ArmCurrency).
 */
public class CurrencyMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    try {
      return new ArmCurrency(input.trim());
    } catch (CurrencyException e) {
      return refuse(theAppMgr, "The amount is invalid.");
    }
  }
}
