/*
 * Refuses a return of a sale line item whose net amount is in a currency type other than the base
 * currency type reported by ArmCurrency. The public execute casts the parent to CMSSaleLineItem
 * and ignores args. The private overload then compares the two currency types.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleLineItem;

public class LineItemsSoldInDifferentCurrencyCannotBeReturned extends Rule {
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((CMSSaleLineItem) theParent);
  }


  private RulesInfo execute(CMSSaleLineItem saleLineItem) {
    try {
      // Compared with equals, so the result follows the currency type's own definition of
      // equality. A null net amount throws here and is handled below.
      if (!saleLineItem.getNetAmount().getCurrencyType().equals(ArmCurrency.
          getBaseCurrencyType())) {
        return new RulesInfo(
            "An item that was sold in a different currency cannot be returned by this store.");
      }
    }
    catch (Exception ex) {
      // After logging, the method returns an empty RulesInfo, so the return is not blocked.
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.", "N/A",
                                          2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Line items of a diferent currency type cannot be returned";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rule should test a line item a prev");
    buf.append(
        "ent it from being returned if its currency type doesn't match.");

    return buf.toString();
  }
}
