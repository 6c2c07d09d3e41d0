/*
 * Rule that hides the standard employee info button while pnlEmp is the current card of the
 * EmployeeAccessApplet's rolodex, which makes it the inverse of AdditionalEmpInfoButtonShows.
 */
package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.swing.employee.EmployeeAccessApplet;

public class StandardEmpInfoButtonShows extends Rule {


  public RulesInfo execute(Object theParent, Object[] args) {
    try {
      // The applet is fetched from repositoryManager state under the key EmployeeAccessApplet, and
      // cards are compared by reference. With no repository manager the rule passes, and any
      // exception, such as a missing applet, is logged before the rule passes.
      if (repositoryManager != null) {
          EmployeeAccessApplet app = (EmployeeAccessApplet) repositoryManager.getStateObject("EmployeeAccessApplet");
          if (app.getRolodexLayout().getCard("pnlEmp") == app.getRolodexLayout().getCurrent(app.getRolodexContainer()))
              return new RulesInfo("Standard emp info button should NOT show");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", 
                                          "Rule Failed, see exception.", 
                                          "N/A", 2, ex);
    }
    return new RulesInfo();
  }

  public String getName() {
    return "Standard Emp Info Button Shows";
  }

  public String getDesc() {
    return "Suppress menu button if not appropriate.";
  }
}
