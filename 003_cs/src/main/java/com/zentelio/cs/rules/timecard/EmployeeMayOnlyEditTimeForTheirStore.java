package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.timecard.ClockInOutRow;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;

public class EmployeeMayOnlyEditTimeForTheirStore extends Rule {

  /**
   * The method in the rule to run.  This is just a stub for dispatching
   * calls to the appropriate overloaded private method.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    return execute((ClockInOutRow) theParent, (CMSEmployeeTimecard) args[0], (CMSEmployee) args[1]);
  }

  /**
   * Fails if the row's clock in was made in a store other than the employee's home store
   * @param row ClockInOutRow
   * @return RulesInfo
   */
  private RulesInfo execute(ClockInOutRow row, CMSEmployeeTimecard timecard, CMSEmployee employee) {
    // the store ID is on the clock in transaction
    try {
      if (row != null) {
        if (row.in != null && row.in.getId() != null) {
          if (!employee.getHomeStoreId().equals(row.in.getStore().getId())) {
            return new RulesInfo("You can only edit time worked in your store. Please call selected Store Manager to make necessary changes.");
          }
        }
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.",
                                          "N/A", 2, ex);
    }

    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "Employee May Only Edit Time For Their Store";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Employee May Only Edit Time For Their Store\t");
    return buf.toString();
  }

}
