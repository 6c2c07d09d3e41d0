package com.zentelio.cs.tax;

import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.RMIPinger;
import com.igray.naming.NamingService;

/**
 * This Class will test connectivity to the Value Added Tax RMI Server
 */
public class CMSValueAddedTaxPinger extends RMIPinger {

  /**
   * Any failure, including lookup, cast or remote errors, reports false instead of throwing.
   */
  public boolean ping() {
    try {
      String lookupName = getRmiLookupName("vat.cfg");
      ICMSComponent comp = (ICMSComponent)NamingService.lookup(lookupName);
      return comp.isAvailable();
    }
    catch(Exception e) {
      return false;
    }
  }

}
