package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;

public class OperatorHasValidId extends Rule{
   
   /**
    * verify that the employee id has been assigned properly
    * @param theParent Object
    * @param args Object[]
    * @return RulesInfo
    */
   public RulesInfo execute(Object theParent, Object[] args) {
      return execute(theParent, (CMSEmployee)args[0]);
   }
   
   /**
    * verify that the employee id has been assigned properly
    * @param theParent Object
    * @param employee CMSEmployee
    * @return RulesInfo
    */
   private RulesInfo execute(Object theParent, CMSEmployee employee) {      
      try {
         if("111111111".equals(employee.getId()) || "999999999".equals(employee.getId())) {
            return new RulesInfo("The employee ID must be not all ones or all nines.");
         }
      }
      catch(Exception ex) {
         LoggingServices.getCurrent().logMsg(this.getClass().getName(),
               "execute", "Rule Failed, see exception.", "N/A",
               2, ex);
      }
      return new RulesInfo();
   }
   
   public String getName() {
      return "Operator ID is valid.";
   }
   
   public String getDesc() {
      StringBuffer buf = new StringBuffer();
      buf.append("This rule should determine whether a specified operator ID is allowed.");     
      return buf.toString();
   }

}
