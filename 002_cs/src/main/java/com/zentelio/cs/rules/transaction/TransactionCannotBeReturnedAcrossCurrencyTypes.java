/*
 * Stops a return when the composite transaction's base currency type differs from the one this
 * process runs with. The check compares the transaction's getBaseCurrencyType against the static
 * ArmCurrency.getBaseCurrencyType. The args array is ignored, and the cast happens before the try,
 * so a wrong parent type reaches the caller.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class TransactionCannotBeReturnedAcrossCurrencyTypes extends Rule 
{

    // constructors

    public TransactionCannotBeReturnedAcrossCurrencyTypes() 
    {
    } // end constructor


    public RulesInfo execute(Object o, Object[] args)
    {
        return execute((CMSCompositePOSTransaction)o);
    } // end execute


    private RulesInfo execute(CMSCompositePOSTransaction transaction)
    {
        try 
        {
            // equals is called on the transaction's value, so a null currency type throws, is
            // logged, and the return is allowed.
            if (!transaction.getBaseCurrencyType().equals(ArmCurrency.getBaseCurrencyType()))
            {
                return new RulesInfo("A transaction that was sold in a different currency cannot be returned by this store.");
            }
        }
        catch(Exception ex) 
        {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        }

        // Reached when the types match or when a failure was caught.
        return new RulesInfo();

    } // end execute


    public String getName()
    {
        return "Transactions cannot be returned in a different currency";
    } // end getName


    public String getDesc()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("This transaction should prevent a transa");
        buf.append("ction from being returned by a store of ");
        buf.append("a diffrent currency type than one that was created the transaction.");
        return buf.toString();
    } // end getDesc

} // end TransactionCannotBeReturnedAcrossCurrencyTypes
