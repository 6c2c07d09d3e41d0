package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.transfer.CMSTransferIn;

public class TransferInCannotReceiveAVoidedTransferOut extends Rule {

    public TransferInCannotReceiveAVoidedTransferOut() {
    }

    /**
     * This method gets called by the rules manager, application specific casting here will
     * be required.
     * @param theParent the parent to the rule (i.e. this would be your transfer in object)
     * @param args[] arguments for the rule, the first being the transfer out
     * @return RulesInfo the information about the rule execution
     */
    public RulesInfo execute(Object theParent, Object[] args) {
        // The casts run outside the try below, so an empty args array or wrong argument types
        // throw to the caller instead of being logged. args[0] must be the transfer out.
        return execute(
            (CMSTransferIn) theParent, (TransferOut) args[0]
        );
    }

    /**
     * @param transferIn CMSTransferIn
     * @param transferOut TransferOut
     * @return RulesInfo
     */
    private RulesInfo execute(CMSTransferIn transferIn, TransferOut transferOut) {
        // If the voided check throws, the exception is logged and the rule falls through to an
        // empty RulesInfo. A failed check therefore never blocks receiving.
        try {
            if (transferOut.isVoided())
                return new RulesInfo("This transfer-out is voided and cannot be received.");
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        }
        return new RulesInfo();
    }

    public String getName() {
        return "Transfer In Cannot Receive a Voided Transfer Out";
    }

    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should prevent a voided Transf");
        buf.append("erOut from being received by a TransferIn.");
        return buf.toString();
    }
}
