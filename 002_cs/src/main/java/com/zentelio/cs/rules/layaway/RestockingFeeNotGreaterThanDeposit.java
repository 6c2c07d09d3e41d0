/*
 * Checks a restocking fee on a layaway return to stock against the layaway total amount due of the
 * composite POS transaction that originally created the layaway. A fee above that amount returns a
 * RulesInfo with a message, and an equal or smaller fee returns a message-less one.
 */
package com.zentelio.cs.rules.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.layaway.CMSLayawayRTSTransaction;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;

/**
 * Description:  Restocking Fee Cannot Be Greater Than Deposit<br>
 *
 */
public class RestockingFeeNotGreaterThanDeposit extends Rule {


    public RestockingFeeNotGreaterThanDeposit() {
    }

    // Implementation of IRule method
    public RulesInfo execute(Object theParent, Object[] theArgs) {
        return execute((CMSLayawayRTSTransaction) theParent, (ArmCurrency) theArgs[0]);
    }

    // General method
    private RulesInfo execute(CMSLayawayRTSTransaction rtsLayaway, ArmCurrency chargeAmt) {
        try {
            ArmCurrency depositAmt;
            // The id runs from the return-to-stock transaction to its original layaway and then to
            // that layaway's original transaction id, which is looked up through
            // CMSApplet.theAppMgr. Because this cast sits inside the try, a mismatch is logged
            // rather than thrown.
            CMSCompositePOSTransaction layPOSTran = (CMSCompositePOSTransaction)
                    CMSTransactionPOSHelper.findById(CMSApplet.theAppMgr, rtsLayaway.getOriginalLayaway().getOriginalTransactionId());
            depositAmt = layPOSTran.getLayawayTotalAmountDue();
            // Equality passes: with a total amount due of 50.00, a fee of 50.00 is allowed and
            // 50.01 is refused.
            if (chargeAmt.greaterThan(depositAmt)) {
                return new RulesInfo("Restocking Fee cannot be greater than the deposit.");
            }
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, e);
        }
        return new RulesInfo();
    }

    /**
     * Returns the name of the rule
     */
    public String getName() {
        return "Restocking Fee Cannot Be Greater Than Deposit";
    }

    /**
     * Returns a description of the rule.
     */
    public String getDesc() {
        StringBuffer buf = new StringBuffer();
        buf.append("Restocking Fee Cannot Be Greater Than Deposit");
        return buf.toString();
    }
}
