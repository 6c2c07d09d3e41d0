/*
 * Blocks changes to the tax amount on a return line item detail whose owning line item is a return
 * that is not a miscellaneous return. The detail's line item is checked first for type and then
 * for the miscellaneous flag. Any other case passes with an empty RulesInfo.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSReturnLineItemDetail;

public class TaxAmountCannotBeClearedOnReturnLineDetail extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // Only the parent is cast; args is never read, so no argument has to be supplied.
        return execute((CMSReturnLineItemDetail)theParent);
    }

    private RulesInfo execute(CMSReturnLineItemDetail returnDetail) {
        try {
            POSLineItem origReturn = returnDetail.getLineItem();
            // If the owning line item is null or is not a ReturnLineItem, the instanceof test
            // fails and the change is allowed.
            if (origReturn instanceof ReturnLineItem) {
                // Miscellaneous returns keep their tax editable; every other ReturnLineItem gets
                // the message. The new tax value is not consulted, so clearing the tax and
                // changing it are treated alike.
                if (!((ReturnLineItem)origReturn).isMiscReturn()) {
                    return new RulesInfo("The original tax amount on a return line item cannot be modified.");
                }
            }
        } catch(Exception ex) {
            // Errors from reading the line item or its flag are logged, and the method then
            // returns an empty RulesInfo.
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
