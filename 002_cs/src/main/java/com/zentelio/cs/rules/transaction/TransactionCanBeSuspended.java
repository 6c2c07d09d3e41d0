/*
 * Lets any composite POS transaction be suspended: the typed execute returns a pass without
 * reading the transaction or the arguments.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class TransactionCanBeSuspended extends Rule {

    public TransactionCanBeSuspended()
    {
    } // end constructor


    public RulesInfo execute(Object o, Object[] args)
    {
        // The cast is the only way this rule can fail; a parent of another type throws
        // ClassCastException to the caller.
        return execute((CMSCompositePOSTransaction)o, args);
    } // end execute


    public RulesInfo execute(CMSCompositePOSTransaction theParent, Object[] args)
    {
        return new RulesInfo();

    } // end execute


    public String getName()
    {
        return "Transaction Can Be Suspended";
    } // end getName


    public String getDesc()
    {
        return "Returns true if the transaction type can be parked.";
    } // end getDesc

} // end TransactionCanBeSuspended
