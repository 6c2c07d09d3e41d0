/*
 * Limits a return line item comment to 200 characters, counted by String.length() in UTF-16 code
 * units. The return line item is cast and passed along, but only the comment decides the outcome.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSReturnLineItem;

public class ReturnLineItemCommentLessThan200 extends Rule {

  public RulesInfo execute(Object theParent, Object[] args) {
    // args[0] must be a String or null. Any other type throws ClassCastException before the try.
    return execute((CMSReturnLineItem)theParent, (String)args[0]);
  }

  private RulesInfo execute(CMSReturnLineItem returnLineItem, String comment) {
    try {
      // Exactly 200 characters pass and 201 fail. A null comment throws here, is logged below, and
      // the method returns an empty RulesInfo.
      if (comment.length() > 200) {
        return new RulesInfo("This field is limited to 200 characters.");
      }
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                                          "execute",
                                          "Rule Failed, see exception.",
                                          "N/A",
                                          2,
                                          ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Return Line Item Comment Less Than 200";
  }

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Return Line Item comment less than 200");

    return buf.toString();
  }
}
