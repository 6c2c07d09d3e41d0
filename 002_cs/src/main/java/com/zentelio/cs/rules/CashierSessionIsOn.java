package com.zentelio.cs.rules;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;

/**
 * Business rule that fails when the cashier session state is not set.
 */
public class CashierSessionIsOn extends Rule {
	static ResourceBundle res = ResourceManager.getResourceBundle();
  public RulesInfo execute(Object theParent, Object[] args) {

    try {
      Boolean status = (Boolean) CMSApplet.theAppMgr.getStateObject("CASHIER_SESSION");
      if (status == null || !status.booleanValue()) {
        return new RulesInfo(res.getString("The cashier session configuration has not been set."));
      }
    } catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
          "execute", "Rule Failed, see exception.", "N/A",
          2, ex);
    }

    return new RulesInfo();
  }


  /**
   * Business rule name accessor method.
   * @return name.
   */

  public String getName() {
    return "Cashier Session is on";
  } //name



  /**
   * Business rule description accessor method.
   * @return description.
   */

  public String getDesc() {
    String desc = "Returns true if cashier session is set to true in repository.";
    return desc;
  } //getDesc



}
