package com.zentelio.cr.appmgr;

import com.zentelio.cr.appmgr.state.StateException;

/**
 * The choices of the main menu (the home menu, appmgr.cfg HOME_MENU, shown with the home screen);
 * each int picks the next screen from the transition table, under the home applet's name.
 */
public class HomeMenu_State {

  public int CUSTOMERS(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  public int SALE(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }

  public int RETURN(IApplicationManager theAppMgr) throws StateException {
    return 2;
  }

  public int LAYAWAYS(IApplicationManager theAppMgr) throws StateException {
    return 3;
  }

  public int INVENTORY(IApplicationManager theAppMgr) throws StateException {
    return 4;
  }

  public int EMPLOYEES(IApplicationManager theAppMgr) throws StateException {
    return 5;
  }

  public int TIMECARD(IApplicationManager theAppMgr) throws StateException {
    return 6;
  }

  public int SCHEDULING(IApplicationManager theAppMgr) throws StateException {
    return 7;
  }

  public int REPORTS(IApplicationManager theAppMgr) throws StateException {
    return 8;
  }

  public int MERCHANDISE(IApplicationManager theAppMgr) throws StateException {
    return 9;
  }

  public int TXN_HISTORY(IApplicationManager theAppMgr) throws StateException {
    return 10;
  }

  public int GOALS(IApplicationManager theAppMgr) throws StateException {
    return 11;
  }

  public int END_OF_SESSION(IApplicationManager theAppMgr) throws StateException {
    return 12;
  }

  public int OPER_END_SESSION(IApplicationManager theAppMgr) throws StateException {
    return 13;
  }

  public int SYSTEM_UTILITIES(IApplicationManager theAppMgr) throws StateException {
    return 14;
  }

  /** Logs the operator off; the next choice asks for a logon again. */
  public int LOG_OFF(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.removeStateObject("OPERATOR");
    theAppMgr.goHome();
    return -1;
  }
}
