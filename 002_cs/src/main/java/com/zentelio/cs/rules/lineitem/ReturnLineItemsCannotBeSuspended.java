/*
 * Stops a composite transaction from being suspended while it holds any return line items. The
 * public execute casts the parent to CMSCompositePOSTransaction and ignores args. The private
 * overload then counts the array from getReturnLineItemsArray() and refuses when it holds one or
 * more entries.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Title        : ReturnLineItemsCannotBeSuspended
 * Description  : This rule checks if there is a return transaction line item before the transaction is suspended.
 */

public class ReturnLineItemsCannotBeSuspended extends Rule{
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((CMSCompositePOSTransaction)theParent);
  }

  private RulesInfo execute(CMSCompositePOSTransaction transaction) {
    try {
      // One return line item is enough: an array of length 1 is refused and length 0 passes. Sale
      // line items in the same transaction do not affect the result.
      if ((transaction.getReturnLineItemsArray()).length > 0)
        return new RulesInfo("You can not suspend any transaction with returned items.");
    }
    catch (Exception ex) {
      // A null array or any other exception is logged, and the method returns an empty RulesInfo,
      // so the suspend is not blocked.
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
          "Rule Failed, see exception.", "N/A",
          2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Return LineItems can not be suspended.";
  }

  /**
   * The description is joined from fixed fragments that break words part-way. Only the combined
   * string is returned.
   */
  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("This rule should prevent a ReturnLineIte");
    buf.append("m to be suspended.  This can be a seriou");
    buf.append("s security issue if this business rule i");
    buf.append("s unplugged.  Any un-returned SaleLineIt");
    buf.append("em will sucessfully be allowed to create");
    buf.append(" a ReturnLineItem.  When suspended, a ne");
    buf.append("w transaction with the same SaleLineItem");
    buf.append(" will create another ReturnLineItem and ");
    buf.append("post sucessfully.  Then the suspended tr");
    buf.append("ansaction with the original ReturnLineItem can be recalled and posted.");
    return buf.toString();
  }
}
