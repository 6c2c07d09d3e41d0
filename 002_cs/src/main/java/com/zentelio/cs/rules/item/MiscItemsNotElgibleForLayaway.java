package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleTransaction;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * <p>Title: MiscItemsNotElgibleForLayaway</p>
 * <p>Description: Validate Misc Items Are Elgible for Layaway</p>
 */

public class MiscItemsNotElgibleForLayaway extends Rule {

    private HashMap ineligibleItems = new HashMap();    
    
    public MiscItemsNotElgibleForLayaway() {
        ineligibleItems.put("POSTAGE", "POSTAGE");
    }

    
    /**
    * Executes this Rule.  Returns true if an ineligible misc item is in the current transaction
    * @param theParent CMSSaleTransaction that is checked for the existence of ineligible misc items
    * @param args no use
    * @return true if an ineligible misc item is in the current transaction, false otherwise
    */
    public RulesInfo execute(Object theParent, Object[] args) {          
       return execute((CMSSaleTransaction)theParent);
    }

    
    /**
    * @param transaction CMSSaleTransaction that is checked for the existence of ineligible misc items
    * @return true if an ineligible misc item is in the current transaction, false otherwise
    */
    private RulesInfo execute(CMSSaleTransaction transaction) {
          String msg = "Cannot convert to layaway because this transaction includes miscellaneous items not eligible for layaway.";         

          try {              
              POSLineItem line;
              for (Enumeration enm = transaction.getLineItems(); enm.hasMoreElements(); ) {
                  line = (POSLineItem) enm.nextElement();                 
                  if (line.isMiscItem()) {
                    if(ineligibleItems.containsKey(line.getMiscItemId())) {
                       return new RulesInfo(msg);
                    }
                  }
               }
             
          } catch(Exception ex) {
             LoggingServices.getCurrent().logMsg(this.getClass().getName(),
             "execute", "Rule Failed, see exception.", "N/A",
             2, ex);
          }
          return new RulesInfo();
    }


    public String getName() {
        return "Misc Items Not Elgible For Layaway";
    }

    public String getDesc() {     
         StringBuffer buf = new StringBuffer();
         buf.append("If a transaction contains any of these M");
         buf.append("iscellaneous items, it is not elgible for layaway");                  
         return buf.toString();
    }


}
