package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.MiscItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.util.HashMap;

/**
 * <p>Title: MiscItemsNotEligibleAddLayaway</p>
 * <p>Description: Limits which misc items can make up a layaway transaction</p>
 */

public class MiscItemsNotEligibleAddLayaway extends Rule {

    private HashMap ineligibleItems = new HashMap();    
    
    public MiscItemsNotEligibleAddLayaway() {
        ineligibleItems.put("POSTAGE", "POSTAGE");
    }

    
    /**
    * Executes this Rule.  Returns true if the specified misc item is eligible for layaway.  False if not.
    * @param theParent CMSCompositePOSTransaction that is passed in to this rule
    * @param args Item that is being added to the layaway
    * @return true if the specified misc item is eligible for layaway.  False if not.
    */
    public RulesInfo execute(Object theParent, Object[] args) {          
       return execute((CMSCompositePOSTransaction)theParent, (MiscItem)args[0]);
    }

    
    /**
    * @param transaction CMSCompositePOSTransaction that is being checked
    * @param miscItem Item that is being added to the layaway
    * @return true if the specified misc item is eligible for layaway.  False if not.
    */
    private RulesInfo execute(CMSCompositePOSTransaction transaction, MiscItem miscItem) {
          String msg = "That miscellaneous item is not eligible for layaway.";

          try {
                if(ineligibleItems.containsKey(miscItem.getId())) {
                   return new RulesInfo(msg);
                }
              
          } catch(Exception ex) {
             LoggingServices.getCurrent().logMsg(this.getClass().getName(),
             "execute", "Rule Failed, see exception.", "N/A",
             2, ex);
          }
          return new RulesInfo();
    }


    public String getName() {
        return "Misc Items Not Eligible Add Layaway";
    }

    public String getDesc() {     
         StringBuffer buf = new StringBuffer();
         buf.append("Some misc items are not eligible to add to layaway");                  
         return buf.toString();
    }


}
