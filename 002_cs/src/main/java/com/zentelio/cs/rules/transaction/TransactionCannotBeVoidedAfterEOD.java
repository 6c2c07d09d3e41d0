/*
 * Forbids voiding a transaction whose process date is earlier than the process date stored
 * globally under PROCESS_DATE, which is read through the inherited repositoryManager. Both times
 * are copied into calendars with milliseconds cleared before they are compared. When no date is
 * stored, the void is allowed.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;

import java.util.Calendar;
import java.util.Date;

public class TransactionCannotBeVoidedAfterEOD extends Rule {


    public RulesInfo execute(Object theParent, Object[] args)
    {
        return execute((Transaction)theParent);
    } // end execute


    private RulesInfo execute(Transaction txn) {
        try 
        {
      Date processDate = (Date)repositoryManager.getGlobalObject("PROCESS_DATE");
            if (processDate != null) {
                // zero out millis before comparison
                Calendar now = Calendar.getInstance();
                // The calendar called now is loaded with the stored process date, not the clock
                // time.
                now.setTime(processDate);
                // For example, a stored time of 10:00:00.700 and a transaction at 10:00:00.200
                // both become 10:00:00.000, so the void is allowed; without clearing, the rule
                // would fire.
                now.set(Calendar.MILLISECOND,0);
                Calendar txnTime = Calendar.getInstance();
                txnTime.setTime(txn.getProcessDate());
                txnTime.set(Calendar.MILLISECOND,0);
                // after is strict, so equal times pass and only a transaction dated before the
                // stored process date fires.
                if ( now.after(txnTime) ) {
                    return
                      new RulesInfo("A transaction can not be voided "+
                                    "after the store Register Closeout has been performed.");
                }
            }
        }
        catch ( Exception ex )  {
            // A null transaction process date, or a stored object that is not a Date, ends here
            // and passes.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
        } // end try-catch
        return new RulesInfo();
        
    } // end execute


    public String getName()
    {
        return "Transaction cannot be voided after EOD";
    } // end getName


    public String getDesc()
    {
        return "Rule should prohibit a transaction from being voided after EOD is performed.";
    } // end getDesc

} // end TransactionCannotBeVoidedAfterEOD
