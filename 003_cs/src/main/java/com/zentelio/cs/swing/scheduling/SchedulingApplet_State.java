/*
 * Holds one handler per scheduling screen action; each handler takes the application manager and
 * returns -1. Only CANCEL, OK and PREV take any action: the first two return to the home screen,
 * PREV goes back one screen, and the remaining handlers do nothing.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class SchedulingApplet_State {
  public SchedulingApplet_State() {
  }
  public int ADD_SHIFT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int ASSIGN_SHIFT(IApplicationManager theAppMgr) throws StateException {
    return -1;

  }
  /**
   * CANCEL and OK behave the same here: both leave the scheduling screens for home.
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }

  public int CLONE(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int CREATE_NEW(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }
  public int DELETE_SHIFT(IApplicationManager theAppMgr) throws StateException {
    return -1;

  }
  
  public int GENERATE(IApplicationManager theAppMgr) throws StateException {
    return -1;

  }
  public int OK(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }
  /**
   * PREV returns to the previous screen rather than to home.
   */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goBack();
    return -1;
  }
  
  public int PRINT_CHART(IApplicationManager theAppMgr) throws StateException{
    return -1;

  }
  public int PRINT_EMPLOYEE(IApplicationManager theAppMgr) throws StateException{
    return -1;

  }
  public int SELECT_SCHEDULE(IApplicationManager theAppMgr) throws StateException{
    return -1;

  }
  public int ADD_COMMENTS(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }
  public int UNASSIGN_SHIFT(IApplicationManager theAppMgr) throws StateException{
    return -1;

  }

}
