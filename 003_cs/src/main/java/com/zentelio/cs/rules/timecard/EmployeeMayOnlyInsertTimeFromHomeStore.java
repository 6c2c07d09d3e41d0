package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

public class EmployeeMayOnlyInsertTimeFromHomeStore extends Rule {

  /**
   * The method in the rule to run.  Fails if the operator is logged on at a
   * store other than their home store.
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    try {
      if (this.repositoryManager == null)
        return new RulesInfo();
      CMSEmployee theOpr = (CMSEmployee) this.repositoryManager.getStateObject("OPERATOR");
      CMSStore theStore = (CMSStore) this.repositoryManager.getGlobalObject("STORE");
      if (theOpr == null || theStore == null) {
        return new RulesInfo();
      }
      if (!theOpr.getHomeStoreId().equals(theStore.getId())) {
        return new RulesInfo("You can only insert time worked from your store. Please call Store Manager to make necessary changes.");
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
      return new RulesInfo();
    }
    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "EmployeeMayOnlyInsertTimeFromHomeStore";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    return "Returns true if the operator is logged on at a store other than their home store";
  }

}
