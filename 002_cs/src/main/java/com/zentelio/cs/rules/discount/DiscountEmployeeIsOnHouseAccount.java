package com.zentelio.cs.rules.discount;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Business rule requiring the HOUSE account as consultant on an employee sale.
 */

public class DiscountEmployeeIsOnHouseAccount extends Rule {

  public DiscountEmployeeIsOnHouseAccount() {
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

      if (transaction.getConsultant().getId().endsWith("99999")) {
        return new RulesInfo();
      }

      return new RulesInfo("On an employee sale, the consultant must be the HOUSE account.");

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
    return "Discount Employee Is On House Account";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {

    String result = "Returns true if the consultant on an employee sale is " +
                    " the house account.";

    return result;
  } //getDesc


}
