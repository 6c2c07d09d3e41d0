/*
 * Refuses to void a transaction that already reports itself as voided, calling isVoided on the
 * cast parent and ignoring args. A failure while asking is logged and the void is allowed. A
 * parent of the wrong type throws from the cast before the try.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class TransactionCannotBeVoidedTwice extends Rule {


    public RulesInfo execute(Object theParent, Object[] args)
    {
        return execute((Transaction)theParent);
    } // end execute


    private RulesInfo execute(Transaction txn)
    {
        try
        {
            if (txn.isVoided())
            {
                return new RulesInfo("This transaction has already been voided and cannot be voided again.");
            }
        } // end try
        catch(Exception ex)
        {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        }

        // This exit serves both transactions not yet voided and logged failures.
        return new RulesInfo();

    } // end execute


    public String getName()
    {
        return "Voided Transaction cant be voided again";
    } // end getName


    public String getDesc()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("Rule should prohibit a voided transaction from being voided again.");
        return buf.toString();
    } // end getDesc

} // end TransactionCannotBeVoidedTwice
