package com.zentelio.cs.rules.timecard;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.timecard.CMSTimecardHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FinalizeTimecardButtonShows extends Rule {

  /**
   * Suppress Finalize Timecard menu button if not appropriate.
   *
   * @param theParent Object
   * @param args Object[]
   * @return RulesInfo
   */
  public RulesInfo execute(Object theParent, Object[] args) {
    try {
      // on a failure the rule passes, so the button displays
      if (this.repositoryManager != null) {
        Calendar calendar = Calendar.getInstance();
        // only show on Sunday, or on Saturday after 7 PM
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && calendar.get(Calendar.HOUR_OF_DAY) >= 19)) {
          CMSEmployee[] theEmps = (CMSEmployee[]) CMSEmployeeHelper.findByStore(this.repositoryManager, (CMSStore) this.repositoryManager.getGlobalObject("STORE"));
          if (theEmps.length > 0) {
            CMSEmployeeTimecard theCard;
            // find last saturday (this may be today)
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
              calendar.add(Calendar.DATE, -1);
            }
            System.out.println("Checking finalization for we date: " + new SimpleDateFormat(ResourceManager.getResourceBundle().getString("MM/dd/yyyy")).format(calendar.getTime()));
            theCard = (CMSEmployeeTimecard) CMSTimecardHelper.findTimecard(repositoryManager, theEmps[0], calendar.getTime());
            // do they need finalize
            if (theCard != null && !theCard.isFinalized()) {
              // they need to finalize, but finalization is disabled, so fire failed rules info
              System.out.println("timecards have not been finalized");
              System.out.println("finalization is currently disabled...  the button would normally show now.");
              return new RulesInfo("finalization is currently disabled...  the button would normally show now.");
            }
            else {
              // timecards have been finalized, so fire failed rules info
              System.out.println("tiecards have already been finalized");
              return new RulesInfo("timecards have already been finalized");
            }
          }
          else {
            // no employees, so fire failed rules info
            return new RulesInfo("no employees for this store???");
          }

        }
        else {
          // not sunday, so fire failed rules info
          return new RulesInfo("Button only displays on Sunday");
        }
      }
    }
    catch (Exception ex) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
    }

    return new RulesInfo();
  }

  /**
   * returns the name of this rule
   * @return String
   */
  public String getName() {
    return "Finalize Timecard Button Shows";
  }

  /**
   * Returns a description of this rule
   * @return String
   */
  public String getDesc() {
    return "Suppress Finalize Timecard menu button if not appropriate.";
  }
}
