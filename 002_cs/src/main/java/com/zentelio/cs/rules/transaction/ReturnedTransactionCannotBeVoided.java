/*
 * Blocks voiding a composite POS transaction that reports items that have been returned. The
 * decision rests solely on the transaction's hasItemsThatHaveBeenReturned answer, and the args
 * array is ignored. Any failure while asking is logged and the void is allowed.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class ReturnedTransactionCannotBeVoided extends Rule 
{

    // constructors

    public ReturnedTransactionCannotBeVoided() 
    {
    } // end constructor


    public RulesInfo execute(Object o, Object[] args) 
    {
        // The cast runs outside the try, so a parent that is not a composite POS transaction
        // throws to the caller rather than being logged.
        return execute((CMSCompositePOSTransaction)o);
    } // end execute


    private RulesInfo execute(CMSCompositePOSTransaction transaction) 
    {
        try 
        {
            // The transaction itself answers the question, so the tracking of returned items lives
            // in that method and not in this rule.
            if (transaction.hasItemsThatHaveBeenReturned()) 
            {
                return new RulesInfo("Transactions with returned items cannot be voided.");
            }
        } // end try
        catch(Exception ex) 
        {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        } // end try-catch

        // Failures fall through to here, so they count as a pass.
        return new RulesInfo();
    }


    public String getName()
    {
        return "Returned Transaction Cannot Be Voided";
    } // end getName


    public String getDesc()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule will fire whenever there is an");
        buf.append(" attempt to void a transaction that has ");
        buf.append("partially or completely been returned. ");
        return buf.toString();
    } // end getDesc

} // end ReturnedTransactionCannotBeVoided
