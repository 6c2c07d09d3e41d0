package com.zentelio.cs.swing.session;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;
import com.zentelio.cr.util.ResourceManager;

/**
 * Each method answers the button event of the same name with an int result code for the
 * application manager.
 */
public class OperatorEndofSessionApplet_State {

  /**
   * CANCEL
   * @return int
   * @roseuid 3A19D5330385
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    String title = ResourceManager.getResourceBundle().getString("Cancel");
    String msg = ResourceManager.getResourceBundle().getString("Are you sure you want to cancel Operator End of Session?") ;
    // Only a confirmed cancel re-enables Home and returns 0. Declining returns -1.
    if(theAppMgr.showOptionDlg(title, msg)){
      theAppMgr.setHomeEnabled(true);
      return 0;
    }
    return -1;
  }

  public int PARK(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }
  /**
   * MODIFY_TOTALS
   * @return int
   * @roseuid 3A19D5410259
   */
  public int MODIFY_TOTALS(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * OK
   * @return int
   * @roseuid 3A19D543019F
   */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    // Home is re-enabled first, as in CANCEL, and then the operator is sent home.
    theAppMgr.setHomeEnabled(true);
    theAppMgr.goHome();
    return -1;

  }

  /**
   * CLEAR_TOTALS
   * @return int
   * @roseuid 3A19D54901DC
   */
  public int CLEAR_TOTALS(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * PROCESS_EOD
   * @return int
   * @roseuid 3A1A5F9F0026
   */
  public int PROCESS_EOD(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * VERIFY_DEPOSIT
   * @return int
   * @roseuid 3A19ED87007B
   */
  public int VERIFY_DEPOSIT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * START_EOD
   * @return int
   * @roseuid 3A19ED870345
   */
  public int START_EOD(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * PREV
   * @return int
   * @roseuid 3A19ED8800D0
   */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    // PREV is not supported here and always throws.
    throw new StateException("State change not implemented->PREV");
  }
}
