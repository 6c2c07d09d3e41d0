/*
 * Blocks voiding a composite POS transaction that carries return line items. The args array is
 * ignored, and only the transaction's return line items are counted.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class ReturnTransactionCannotBeVoided extends Rule {


    public RulesInfo execute(Object o, Object[] args) 
    {
        // The cast is outside the try, so a parent of another type throws to the caller.
        return execute((CMSCompositePOSTransaction)o);
    } // end execute


    private RulesInfo execute(CMSCompositePOSTransaction transaction) 
    {
        try
        {
            // A single return line item is enough to fire; an empty array passes.
            if ( transaction.getReturnLineItemsArray().length > 0 ) 
            {
                return new RulesInfo("A transaction with return line items cannot be voided.");
            }
        } // end try 
        catch(Exception ex) 
        {
            // A failure such as a null array is logged, and control then drops to the pass result
            // below, so the void is not blocked.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        } // end try-catch

        return new RulesInfo();
    } // end execute


    public String getName()
    {
        return "Return Transactions cannot be Voided";
    } // end getName


    public String getDesc()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("The rule should prohibit a transaction c");
        buf.append("ontaining return line itmes from being voided.");
        return buf.toString();
    } // end getDesc

} // end ReturnTransactionCannotBeVoided
