package com.zentelio.cs.rules.discount;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Business rule restricting employee and family discount sales to operators with allowed job codes.
 */

public class DiscountHasValidOperator extends Rule {

  public DiscountHasValidOperator() {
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

    String discountType = null;

    try {

      discountType = discount.getType();

      if (discountType.equals("EMPLOYEE") ||
          discountType.equals("FAMILY")) {

        CMSEmployee oper = (CMSEmployee) transaction.getTheOperator();
        String jobCodeStr = oper.getJobCodeId();
        int jobCode = new Integer(jobCodeStr).intValue();

        if (jobCode <= 341) {
          return new RulesInfo();
        }
        else if (jobCode == 343) {
          return new RulesInfo();
        }
        else if (jobCode == 344) {
          return new RulesInfo();
        }
        else if (jobCode == 523) {
          return new RulesInfo();
        }
        else if (jobCode == 613) {
          return new RulesInfo();
        }
        else if (jobCode == 711) {
          return new RulesInfo();
        }

        return new RulesInfo(
            "Only managers and assistant managers may ring employee or family discount sales.");

      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                          "Rule Failed, see exception.", "N/A",
                                          2, ex);

      if ("EMPLOYEE".equals(discountType) || "FAMILY".equals(discountType)) {
        return new RulesInfo(
            "Only managers and assistant managers may ring employee or family discount sales.");
      }

    }

    return new RulesInfo();
  }


  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "Discount Has Valid Operator";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {

    String result = "Returns true if the operator on an employee " +
                    "or family discount has a job code of 341, " +
                    "344, 523, 613 or 711.";

    return result;
  } //getDesc


}
