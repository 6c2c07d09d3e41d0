/*
 * Blocks edits to the tax amount on a return line item detail whose owning line item is a
 * ReturnLineItem not marked as a miscellaneous return. The proposed amount is cast from args[0]
 * and passed in. The outcome depends only on the owning line item, so a value of any size, or
 * null, gets the same answer.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSReturnLineItemDetail;

public class TaxAmountCannotBeModifiedOnReturnLineDetail extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // args[0] must be an ArmCurrency or null. Any other type throws ClassCastException before
        // the try, even though the value does not change the result.
        return execute((CMSReturnLineItemDetail)theParent,(ArmCurrency)args[0]);
    }

    private RulesInfo execute(CMSReturnLineItemDetail returnDetail, ArmCurrency currency) {
        try {
            // The detail's owning line item; if it is null or not a ReturnLineItem, the instanceof
            // test below fails and the edit is allowed.
            POSLineItem origReturn = returnDetail.getLineItem();
            if (origReturn instanceof ReturnLineItem) {
                // Miscellaneous returns keep their tax editable; any other ReturnLineItem gets the
                // message, whatever new amount was proposed.
                if (!((ReturnLineItem)origReturn).isMiscReturn()) {
                    return new RulesInfo("The original tax amount on a return line item cannot be modified.");
                }
            }
        } catch(Exception ex) {
            // Errors from reading the line item or its miscellaneous flag are logged, and the
            // method then returns an empty RulesInfo.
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
      return "Tax Amount Cannot Be Modified On Return Line Detail";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Tax amounts cannot be modified on retrun");
        buf.append(" line item details that were identified through an original transaction.");
        return buf.toString();
    }
}
