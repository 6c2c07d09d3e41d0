/*
 * Keeps a paid-out transaction from taking a zero amount. The Object entry point casts the parent
 * and the first argument, and the typed execute tests the amount's double value. The transaction
 * itself is not read.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

public class PaidoutAmountHasToBeMoreThanZero extends Rule
{


    public RulesInfo execute ( Object theParent, Object[] args )
    {
        return execute( (PaidOutTransaction)theParent, (ArmCurrency)args[0]);
    }

    private RulesInfo execute ( PaidOutTransaction paidOutTransaction, ArmCurrency currency )
    {
        try 
        {
            // The double value is compared with zero exactly, so 0.00 fires while any nonzero
            // amount, such as 0.01, passes.
            if ( currency.doubleValue() == 0 )
            {
                return new RulesInfo( "A paidout amount must be greater than zero." );
            }
        } 
        catch ( Exception ex ) 
        {

            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        } // end try-catch      
        // This exit serves both the pass path and failures; a null currency throws on doubleValue,
        // is logged, and passes.
        return new RulesInfo();
    } // end execute


    public String getName()
    {
        return "Paidout amount has to be more than zero";
    } // end getName


    public String getDesc()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("This rule should prevent an amount of ze");
        buf.append("ro from being applied as the currency amount for a PaioutTransaction.");
        return buf.toString();
    } // end getDesc

} // end PaidoutAmountHasToBeMoreThanZero
