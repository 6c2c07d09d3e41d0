package com.zentelio.cs.rules.employee;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cs.employee.CMSEmployee;

public class ManagersAreNotLoggedOffUponGoHome extends Rule{
	
	  /**
	   * Uses the parent as the employee if it is one, otherwise the first argument.
	   * @param theParent Object
	   * @param args Object[]
	   * @return RulesInfo
	   */
	  public RulesInfo execute(Object theParent, Object[] args) {
		  if(theParent != null){
			  if(theParent instanceof com.zentelio.cs.employee.CMSEmployee){
				  return execute((CMSEmployee)theParent);
			  }
			  
		  }
		  return execute((CMSEmployee)args[0]);

	  }
	  
	  /**
	   * verify that the employee is not a manager if true then employee has to be logged off at go home
	   * @param employee CMSEmployee
	   * @return RulesInfo
	   */
	  private RulesInfo execute(CMSEmployee employee) {
		    try {
		        if (!employee.hasAccessRole(new UserAccessRole(1L, "Manager")) && !employee.hasAccessRole(new UserAccessRole(2L, "AsstManager"))) {
		          return new RulesInfo("Employee is not a manager so employee will be logged off upon go home");
		        }
		    }
		    catch (Exception ex) {
		      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
				                                      "execute", "Rule Failed, see exception.", "N/A",
				                                      2, ex);
		    }

		    return new RulesInfo();
	  }

	  public String getName() {
	    return "Managers are not logged off upon go home";
	  }

	  public String getDesc() {
	    StringBuffer buf = new StringBuffer();
	    buf.append("Managers are not logged off upon go home");
	    return buf.toString();
	  }

}
