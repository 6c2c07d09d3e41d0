package com.zentelio.cs.rules.discount;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Business rule requiring the operator of an employee-discount sale to differ from the employee.
 */

public class DiscountEmployeeOperatorIsNotCustomer extends Rule {

  public DiscountEmployeeOperatorIsNotCustomer() {
  }


  /**
   * Execute this business rule.
   * @param theParent Object The POS transaction, the object which 'owns' this business rule.
   * @param args Object[] Other arguments.
   * @return RulesInfo The results.
   */


  public RulesInfo execute(Object theParent, Object[] args) {

    return execute( (CMSCompositePOSTransaction) theParent, (Discount) args[0]);
  }


  /**
   * Helper method to execute the entire method so normal returns are possible.
   * @return RulesInfo The results of applying this rule.
   */

  public RulesInfo execute(CMSCompositePOSTransaction transaction,
                           Discount discount) {

    try {

      String discountType = discount.getType();
      if (!discountType.equals("EMPLOYEE")) {
        return new RulesInfo();
      }

      CMSEmployee oper = (CMSEmployee) transaction.getTheOperator();
      CMSEmployee emp = (CMSEmployee) discount.getEmployee();

      if (oper.getId().equals(emp.getId())) {
        return new RulesInfo("Employee discount requires an operator other than the employee.  " +
                             "You can't ring your own sale.");
      }

    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.", "N/A",
                                          2, ex);

    }

    return new RulesInfo();
  }


  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "Discount Employee Operator Is Not Customer";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {

    String result = "Returns true if the employee receiving an employee discount " +
                    "is not also the operator.";

    return result;
  } //getDesc


}
