/*
 * Scans the line items of a sale transaction that is being turned into a layaway, and refuses the
 * conversion as soon as one item reports itself redeemable. A sale with no redeemable items, or
 * with no items at all, gets a message-less RulesInfo.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleTransaction;

import java.util.Enumeration;

public class LayawayGiftCertificateNotAllowedWhenConvertingToLayaway extends
        Rule {

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((CMSSaleTransaction) theParent);
    }

    // General method
    private RulesInfo execute(CMSSaleTransaction tran) {
        try {
            // Each element is cast to POSLineItem before its item is read, and the loop returns at
            // the first redeemable match without checking the rest.
            Enumeration enm = tran.getLineItems();

            while (enm.hasMoreElements()) {
                Item item = ((POSLineItem) enm.nextElement()).getItem();
                if (item.isRedeemable()) {
                    return new RulesInfo("Cannot convert to layaway because the sale contains at least "
                            + "one redeemable item.");
                }
            }
        } catch (Exception e) {
            // Exceptions from the cast or the item lookup are logged, and the method ends with the
            // same message-less result as a scan that finds nothing.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                    "execute", "Rule Failed, see exception.", "N/A",
                    2, e);
        }

        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Layaway Gift Certificate Not Allowed When Converting To Layaway";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Gigt Certificate must not be present when converting to layaway");
        return buf.toString();
    }
}
