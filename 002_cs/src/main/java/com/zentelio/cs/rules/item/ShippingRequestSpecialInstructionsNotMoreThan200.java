package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSShippingRequest;

/**
 * <p>Title: ShippingRequestSpecialInstructionsNotMoreThan200</p>
 * <p>Description: Insures the Shipping Request Special Instructions are not more than 200 characters</p>
 */

public class ShippingRequestSpecialInstructionsNotMoreThan200 extends Rule {

    
    /**
    * Executes this Rule.  Returns false if the special instructions for this Shipping Request are more than 200 characters,
    * @param theParent CMSShippingRequest the special instructions are being applied to
    * @param args The text String of the special instructions
    * @return true if the special instructions are not more than 200 characters, false otherwise
    */
    public RulesInfo execute(Object theParent, Object[] args) {          
       return execute((CMSShippingRequest)theParent, (String)args[0]);
    }

    
    /**
    * Returns false if the special instructions for this Shipping Request are more than 200 characters,
    * @param request CMSShippingRequest the special instructions are being applied to
    * @param text The text String of the instructions
    * @return true if the instructions are not more than 200 characters, false otherwise
    */
    private RulesInfo execute(CMSShippingRequest request, String text) {
          String msg = "This field is limited to 200 characters.";
          try {
              if(text.length() > 200){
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
        return "Shipping Request Special Instructions Not More Than 200";
    }

    public String getDesc() {     
         StringBuffer buf = new StringBuffer();
         buf.append("Shipping requerst special instructions may not be more than 200 characters");                  
         return buf.toString();
    }


}
