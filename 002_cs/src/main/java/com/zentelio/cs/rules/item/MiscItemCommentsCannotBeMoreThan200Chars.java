package com.zentelio.cs.rules.item;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSMiscItem;

/**
 * <p>Title: MiscItemCommentsCannotBeMoreThan200Chars</p>
 * <p>Description: Insures the Misc Item comment is not more than 200 characters</p>
 */

public class MiscItemCommentsCannotBeMoreThan200Chars extends Rule {

    
    /**
    * Executes this Rule.  Returns false if the Misc Item comment is more than 200 characters,
    * @param theParent CMSMiscItem the Misc Item comment is being applied to
    * @param args The text String of the comment
    * @return true if the comment is not more than 200 characters, false otherwise
    */
    public RulesInfo execute(Object theParent, Object[] args) {          
       return execute((CMSMiscItem)theParent, (String)args[0]);
    }

    
    /**
    * Returns false if the Misc Item comment is more than 200 characters,
    * @param miscItem CMSMiscItem the Misc Item comment is being applied to
    * @param text The text String of the comment
    * @return true if the comment is not more than 200 characters, false otherwise
    */
    private RulesInfo execute(CMSMiscItem miscItem, String text) {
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
        return "Misc Item comments cannot be more than 200 characters";
    }

    public String getDesc() {     
         StringBuffer buf = new StringBuffer();
         buf.append("This rule should prevent a comment of mo");
         buf.append("re than 200 chars from being applied to MiscItem.");             
         return buf.toString();
    }


}
