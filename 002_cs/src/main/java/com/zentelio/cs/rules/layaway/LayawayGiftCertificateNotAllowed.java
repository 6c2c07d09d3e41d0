package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Description:  A rule to check Gift Certification not allowed in LayAway<br>
 *
 */
public class LayawayGiftCertificateNotAllowed extends Rule {

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        // The transaction argument is not consulted. Only the item being added decides the result.
        return execute((CMSCompositePOSTransaction) theParent, (Item) theArgs[0]);
    }

    // General method
    private RulesInfo execute(CMSCompositePOSTransaction comp, Item item) {
        try {
            // The test is any redeemable item, not just gift certificates, so every redeemable
            // item type is refused.
            if (item.isRedeemable()) {
                return new RulesInfo("Redeemable items are not allowed on layaway transactions.");
            }
        } catch (Exception e) {
            // On an exception the item is allowed.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }

        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Layaway Txn does not allow Gift Certificates";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule will not allow gift certificates to be added to layaway transactions.");
        return buf.toString();
    }
}
