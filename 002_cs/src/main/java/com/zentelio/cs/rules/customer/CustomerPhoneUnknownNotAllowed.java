package com.zentelio.cs.rules.customer;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.customer.CMSCustomer;

/**
 * Business rule that disallows an unknown customer phone type.
 */

public class CustomerPhoneUnknownNotAllowed extends Rule {

    public CustomerPhoneUnknownNotAllowed() {
    }


    /**
     * Execute this business rule.
     * @param theParent Object The customer, the object which 'owns' this business rule.
     * @param args Object[] Other arguments.
     * @return RulesInfo The results.
     */


    public RulesInfo execute(Object theParent, Object[] args) {

      return execute((CMSCustomer)theParent);
    }


    /**
     * Helper method to execute the entire method so normal returns are possible.
     * @return RulesInfo The results of applying this rule.
     */

    private RulesInfo execute(CMSCustomer customer) {

      try {
          return new RulesInfo("Customer phone type required.");
      }
      catch (Exception ex) {
          LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute",
                                        "Rule Failed, see exception.", "N/A", 2, ex);

      }

      return new RulesInfo();
    }

    /**
     * Business rule name accessor method.
     * @return name.
     */

    public String getName() {
      return "Customer Phone Unknown Not Allowed";
    } //name



    /**
     * Business rule description accessor method.
     * @return description.
     */

    public String getDesc() {

      StringBuffer buf = new StringBuffer();

      buf.append("Don't allow to set customer phone unknown");

      return buf.toString();
    } //getDesc


    } //CustomerPhoneUnknownNotAllowed
