package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSShippingRequest;

/**
 * <p>Title: ShippingRequestGIftMessageLessThan200</p>
 * <p>Description: Insures the Shipping Request gift message is not more than 200 characters</p>
 */

public class ShippingRequestGIftMessageLessThan200 extends Rule {

    
    /**
    * Executes this Rule.  Returns false if the Shipping Request gift message is more than 200 characters,
    * @param theParent CMSShippingRequest the gift message is being applied to
    * @param args The text String of the gift message
    * @return true if the gift message is not more than 200 characters, false otherwise
    */
    public RulesInfo execute(Object theParent, Object[] args) {          
       return execute((CMSShippingRequest)theParent, (String)args[0]);
    }

    
    /**
    * Returns false if the Shipping Request gift message is more than 200 characters,
    * @param request CMSShippingRequest the Shipping Request gift message is being applied to
    * @param text The text String of the gift message
    * @return true if the gift message is not more than 200 characters, false otherwise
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
        return "Shipping Request Gift Message Less Than 200 Characters";
    }

    public String getDesc() {     
         StringBuffer buf = new StringBuffer();
         buf.append("gift message less than 200 characters");                  
         return buf.toString();
    }


}
