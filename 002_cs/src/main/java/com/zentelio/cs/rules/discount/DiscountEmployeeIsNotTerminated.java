package com.zentelio.cs.rules.discount;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

/**
 * Business rule disallowing an employee discount for a terminated employee.
 */
public class DiscountEmployeeIsNotTerminated extends Rule {

  public DiscountEmployeeIsNotTerminated() {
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
  private RulesInfo execute(CMSCompositePOSTransaction transaction,
                            Discount discount) {

    try {
      if (!discount.getType().equals("EMPLOYEE")) {
        return new RulesInfo();
      }

      CMSEmployee emp = (CMSEmployee) discount.getEmployee();

      if (emp.isEmploymentStatusTerminated()) {
        return new RulesInfo("Cannot give an employee discount to a terminated employee.");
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
    return "Discount Employee Is Not Terminated";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {
    StringBuffer buf = new StringBuffer();
    buf.append("Employee not terminated on employee discount");

    return buf.toString();
  } //getDesc



} //DiscountEmployeeIsNotTerminated
