package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.pos.SpecificItem;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.payment.CMSRedeemableHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

public class AddStoredValueCardItem extends Rule {
   
   /**
    * Executes this Rule.  Tests whether a stored value card should be added to the shopping cart
    * @param theParent CMSCompositePOSTransaction that alerts this rule.
    * @param args Argument to the rule: 
    *   [0] SpecificItem: The stored value card being added to the shopping cart
    * @return RulesInfo - Contains a message indicating whether it was OK to add this card.  If not, returns a message saying why not.
    */
   public RulesInfo execute(Object theParent, Object[] args) {
      return execute((CMSCompositePOSTransaction) theParent, (SpecificItem) args[0]);
   }
   
   /**
    * Tests whether a stored value card should be added to the shopping cart
    * @param transaction CMSCompositePOSTransaction to which the card is being added.
    * @param specificItem SpecificItem being added as a stored value card
    * @return RulesInfo containing a message indicating whether the card can be added or not (with a reason).
    */
   private RulesInfo execute(CMSCompositePOSTransaction transaction, SpecificItem specificItem) {
      try {
         if (specificItem.getItem().getId().equals("0043") || specificItem.getItem().getId().equals("0044")) {
            Redeemable card = CMSRedeemableHelper.findStoreValueCard(repositoryManager, specificItem.getGiftCertificateId());
            
            if(specificItem.getItem().getId().equals("0043") && card != null){
               return new RulesInfo("Cannot add stored value card because it already exists, sell item 0044 instead if you want to recharge it.");
            }
            else if(specificItem.getItem().getId().equals("0044") && card == null){
               return new RulesInfo("Cannot recharge stored value card because it does not exist.");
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
      return ("Add stored value card item");
   }
   
   public String getDesc() {
      StringBuffer buf = new StringBuffer();
      buf.append("Check if it is OK to add a stored value card");            
      return buf.toString();
   }
}
