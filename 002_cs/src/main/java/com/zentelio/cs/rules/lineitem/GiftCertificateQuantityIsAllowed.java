/*
 * Refuses any change of quantity on a sale line item whose item is redeemable. The message tells
 * the user to add a separate line item with a new control ID instead. The decision rests only on
 * the item; the quantity value passed in does not affect it.
 */
package com.zentelio.cs.rules.lineitem;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleLineItem;

public class GiftCertificateQuantityIsAllowed extends Rule {

    public RulesInfo execute(Object theParent, Object[] args) {
        // The parent must be a CMSSaleLineItem and args[0] an Integer or null, or a
        // ClassCastException is thrown before the try.
        return execute((CMSSaleLineItem)theParent,(Integer)args[0]);
    }

    private RulesInfo execute(CMSSaleLineItem lineItem, Integer quantity) {
        try {
            // Any quantity, including null, is refused for a redeemable item. A non-redeemable
            // item passes whatever quantity is given.
            if (lineItem.getItem().isRedeemable()) {
                return new RulesInfo("Cannot set the quantity on a redeemable item.  Add another line item with a new control ID instead.");
            }
        } catch(Exception ex) {
            // If getItem() returns null or the redeemable check throws, the error is logged and
            // the method returns an empty RulesInfo.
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
      return "Gift Certificate set quantity is allowed";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Rule should determine whether setting the quantity on a line item is allowed.");
        buf.append("  The rule will kick out any attempts to modify quantity");
        buf.append(" on a gift certificate.");
        return buf.toString();
    }
}
