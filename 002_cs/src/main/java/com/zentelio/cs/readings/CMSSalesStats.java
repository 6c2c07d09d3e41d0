/*
 * Subclass of SalesStats that also implements IRuleEngine and passes the type value unchanged to
 * the parent constructor.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.readings.SalesStats;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSSalesStats extends SalesStats implements IRuleEngine {
  public CMSSalesStats(int aType) {
    super(aType);
  }
}
