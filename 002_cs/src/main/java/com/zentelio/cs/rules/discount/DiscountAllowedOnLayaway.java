package com.zentelio.cs.rules.discount;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Business rule disallowing employee and family discounts on layaways.
 */
public class DiscountAllowedOnLayaway extends Rule {

  public DiscountAllowedOnLayaway() {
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
   * @param transaction CMSCompositePOSTransaction The POS transaction.
   * @param discount Discount The discount for which this rule is being applied.
   * @return RulesInfo The results of applying this rule.
   */
  public RulesInfo execute(CMSCompositePOSTransaction transaction,
                           Discount discount) {

    try {

      if (discount.getType().equals("EMPLOYEE") ||
          discount.getType().equals("FAMILY")) {
        if (transaction.getLayawayLineItemsArray().length > 0) {
          return new RulesInfo("Employee and family discounts are not permitted on layaways.");
        }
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
    return "Discount Can Be Used With Layaway";
  }

  /**
   * Business rule description accessor method.
   * @return description.
   */
  public String getDesc() {
    String result = "Returns true if employee or family discount is allowed on this transaction (they're not on a layaway).";
    return result;
  }

}
