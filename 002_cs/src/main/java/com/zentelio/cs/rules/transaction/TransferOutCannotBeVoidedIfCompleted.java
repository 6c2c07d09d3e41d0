package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.transfer.CMSTransferOut;

public class TransferOutCannotBeVoidedIfCompleted extends Rule {

    public TransferOutCannotBeVoidedIfCompleted() {
    }

    /**
     * This method gets called by the rules manager, application specific casting here will
     * be required.
     * @param theParent the parent to the rule (i.e. this would be your transfer out object)
     * @param args[] any optional arguments for the rule
     * @return RulesInfo the information about the rule execution
     */
    public RulesInfo execute(Object theParent, Object[] args) {
        // The cast runs outside the try, so a parent that is not a CMSTransferOut throws to the
        // caller. args is ignored.
        return execute((CMSTransferOut) theParent);
    }

    /**
     * @return RulesInfo
     */
    private RulesInfo execute(CMSTransferOut transferOut) {
        // If the completed check throws, the exception is logged and an empty RulesInfo is
        // returned. A failed check lets the void go ahead.
        try {
            if (transferOut.isCompleted())
                return new RulesInfo("A transfer cannot be voided once it has been completed.");
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        }
        return new RulesInfo();
    }

    public String getName() {
        return "Transfer Out cannot be voided if completed";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should prohibit a transfer out from being voided if it is completed.");
        return buf.toString();
    }
}
