package com.zentelio.cs.rules.item;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSSaleLineItem;

public class SpecificItemMarkdownAmtIsValid extends Rule {
   
   /**
    * Executes this Rule.  Prevents markdown amounts from being applied to 'Specific Items'.
    * @param theParent LineItem that price is being changed on.
    * @param args Argument to the rule: 
    *   [0] markdownAmt ArmCurrency that is being tested
    * @return RulesInfo - Contains an error message if incorrect.  Otherwise, return an empty RulesInfo.
    */
   public RulesInfo execute(Object theParent, Object[] args) {
      return execute((CMSSaleLineItem) theParent, (ArmCurrency) args[0]);
   }
   
   /**
    * Tests if markdown amount is valid
    * @param lineItem LineItem that price is being changed on.
    * @param markdownAmt ArmCurrency amount that is being tested.
    * @return RulesInfo containing message indicating whether the amount was valid or not.
    */
   private RulesInfo execute(CMSSaleLineItem lineItem, ArmCurrency markdownAmt) {
      try {
         if(lineItem.isManualUnitPrice()){
            return new RulesInfo("Cannot set the markdown amount on a 'Specific Item'.");
         }
      } catch(Exception ex) {
         LoggingServices.getCurrent().logMsg(this.getClass().getName(),
         "execute", "Rule Failed, see exception.", "N/A",
         2, ex);
      }
      return new RulesInfo();
   }
   
   public String getName() {
      return "Specific Item markdown amount is valid";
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
