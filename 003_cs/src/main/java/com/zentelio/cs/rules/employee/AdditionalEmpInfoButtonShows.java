/*
 * Rule that hides the additional employee info button unless the employee card is the one
 * currently shown in the EmployeeAccessApplet's rolodex, which makes it the inverse of
 * StandardEmpInfoButtonShows.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.swing.employee.EmployeeAccessApplet;

public class AdditionalEmpInfoButtonShows extends Rule {

   public RulesInfo execute(Object theParent, Object[] args) {
      try {
          // Without a repository manager the rule passes. Cards are compared by reference, so the
          // button shows only while pnlEmp is the current card. A missing applet state object
          // throws, is logged, and the rule then passes.
          if (repositoryManager != null) {
              EmployeeAccessApplet app = (EmployeeAccessApplet)repositoryManager.getStateObject("EmployeeAccessApplet");
              if (app.getRolodexLayout().getCard("pnlEmp") != app.getRolodexLayout().getCurrent(app.getRolodexContainer()))
                  return new RulesInfo("additional emp info button should NOT show");
          }
      }
      catch (Exception ex) {
        LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                            "Rule Failed, see exception.", "N/A", 2, ex);
      }
      return new RulesInfo();
   }

   public String getName() {
      return "Additional Emp Info Button Shows";
  }

  public String getDesc() {
      return "Suppress menu button if not appropriate.";
  }
}
