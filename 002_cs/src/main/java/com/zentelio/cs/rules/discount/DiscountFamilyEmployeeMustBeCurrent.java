package com.zentelio.cs.rules.discount;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Business rule requiring the employee on a family discount to be current.
 */
public class DiscountFamilyEmployeeMustBeCurrent extends Rule {

  public DiscountFamilyEmployeeMustBeCurrent() {
  }


  /**
   * Executes this business rule.
   * @param theParent The POS transaction, the object which 'owns' this business rule.
   * @param args Other arguments.
   */
  public RulesInfo execute(Object theParent, Object[] args) {

    return execute( (CMSCompositePOSTransaction) theParent, (Discount) args[0]);
  }

  /**
   * Helper method to execute the entire method so normal returns are possible.
   * @param transaction CMSCompositePOSTransaction The POS transaction.
   * @param discount Discount The discount for which this rule is being applied.
   * @return RulesInfo The results of applying this rule.
   */
  public RulesInfo execute(CMSCompositePOSTransaction transaction,
                            Discount discount) {

    try {
      if (!"FAMILY".equals(discount.getType())) {
        return new RulesInfo();
      }

      CMSEmployee emp = (CMSEmployee) discount.getEmployee();

      if(null != emp.getTerminationDate()){
        return new RulesInfo("The employee no longer works for the company.");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.", "N/A",
                                          2, ex);
      return new RulesInfo("The employee for the family discount could not be verified.");
    }

    return new RulesInfo();

  }

  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "Discount Family Employee Must Be Current";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {

    String result = "Returns true if the employee identifed for a family discount " +
                    "transaction exists, and is not terminated.";

    return result;
  } //getDesc

} //DiscountFamilyEmployeeMustBeCurrent
