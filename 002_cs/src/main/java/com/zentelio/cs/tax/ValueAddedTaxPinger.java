/*
 * Checks the value-added tax server by looking up its vat.cfg name on each ping and asking it
 * isAvailable; any exception yields false.
 */
package com.zentelio.cs.tax;

import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.RMIPinger;
import com.igray.naming.NamingService;

public class ValueAddedTaxPinger extends RMIPinger {

  public ValueAddedTaxPinger() {
  }

  public boolean ping() {
    try {
      String lookupName = getRmiLookupName("vat.cfg");
       ICMSComponent comp = (ICMSComponent) NamingService.lookup(lookupName);
      
      return comp.isAvailable();
    }
    catch (Exception e) {
      return false;
    }
  }


}
