package com.zentelio.cs.rules.customer;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.customer.CMSCustomer;

/**
 * Business rule requiring a customer attribute to be non-empty.
 */

public class CustomerAttributeIsRequired extends Rule {

  public CustomerAttributeIsRequired() {
  }


  /**
   * Execute this business rule.
   * @param theParent Object The customer, the object which 'owns' this business rule.
   * @param args Object[] Other arguments.
   * @return RulesInfo The results.
   */


  public RulesInfo execute(Object theParent, Object[] args) {

    return execute( (CMSCustomer) theParent, (String) args[0]);
  }


  /**
   * Helper method to execute the entire method so normal returns are possible.
   * @param customer CMSCustomer The customer.
   * @param value The value.
   * @return RulesInfo The results of applying this rule.
   */

  private RulesInfo execute(CMSCustomer customer, String value) {

    try {
      if (value == null || value.length() == 0) {
        return new RulesInfo("This field is required.");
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
    return "Customer Attribute is Required";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {

    StringBuffer buf = new StringBuffer();

    buf.append("This attribute is required entry on the Customer object");

    return buf.toString();
  } //getDesc


}
