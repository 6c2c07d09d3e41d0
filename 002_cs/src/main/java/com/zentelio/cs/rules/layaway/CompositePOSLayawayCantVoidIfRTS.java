package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * <p/>
 * <p>This rule will check if the layaway has been returned to stock. If the layaway has been
 * returned to stock, a void is not allowed</p>
 *
 */
public class CompositePOSLayawayCantVoidIfRTS extends Rule {

    /**
     * Constructor
     */
    public CompositePOSLayawayCantVoidIfRTS() {
    }

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        // The cast sits outside the try, so a parent that is not a CMSCompositePOSTransaction
        // throws to the caller instead of being logged.
        return execute((CMSCompositePOSTransaction) theParent);
    }

    // General method
    private RulesInfo execute(CMSCompositePOSTransaction comp) {
        System.out.println("inside check for void on layaway...");
        try {
            // Only a layaway already returned to stock blocks the void. A missing layaway
            // transaction or layaway lets it through, and so does any exception.
            if (comp.getLayawayTransaction() == null) {
                System.out.println("the layaway tran is null");
            } else if (comp.getLayawayTransaction().getLayaway() == null) {
                System.out.println("the layaway inside the layawya tran is null");
            } else {
                if (comp.getLayawayTransaction().getLayaway().isRTS()) {
                    return new RulesInfo("This layaway transaction cannot be voided because the layaway has been returned.");
                } else {
                    System.out.println("the layaway was not RTS");
                }
            }

        } catch (Exception e) {
            // An exception is logged and falls through to the empty RulesInfo below, so the void
            // is allowed.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }
        System.out.println("OK to void...");
        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Composite POS Layaway Can Not Void after RTS";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Cannot void a layaway sale after the layaway has been RTS");
        return buf.toString();
    }
}
