package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleLineItem;

public class SpecificItemMarkdownPctIsValid extends Rule {
   
   /**
    * Executes this Rule.  prevents the price of a 'Specific Item' from being modified
    * @param theParent LineItem that price is being changed on.
    * @param args Argument to the rule: 
    *   [0] markdownPct Double that is being tested
    * @return RulesInfo - Contains an error message if incorrect.  Otherwise, return an empty RulesInfo.
    */
   public RulesInfo execute(Object theParent, Object[] args) {
      return execute((CMSSaleLineItem) theParent, (Double) args[0]);
   }
   
   /**
    * Tests if markdown percentage is valid
    * @param lineItem LineItem that price is being changed on.
    * @param markdownPct Double amount that is being tested.
    * @return RulesInfo containing message indicating whether the pct was valid or not.
    */
   private RulesInfo execute(CMSSaleLineItem lineItem, Double markdownPct) {
      try {
         if(lineItem.isManualUnitPrice()){
            return new RulesInfo("Cannot set the markdown percentage on a 'Specific Item'.");
         }
      } catch(Exception ex) {
         LoggingServices.getCurrent().logMsg(this.getClass().getName(),
         "execute", "Rule Failed, see exception.", "N/A",
         2, ex);
      }
      return new RulesInfo();
   }
   
   public String getName() {
      return "Specific Item markdown percent is valid";
   }
   
   public String getDesc() {
      StringBuffer buf = new StringBuffer();
      buf.append("Rule should determine whether a percenta");
      buf.append("ge markdown amount is valid on a specified line item.");
      buf.append("  The rule will kick out any attempts to modify price");
      buf.append(" on a Specific Item.");
      return buf.toString();
   }
}
