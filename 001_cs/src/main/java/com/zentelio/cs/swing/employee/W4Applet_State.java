/*
 * Handlers for the W4 applet's actions. CANCEL sends the application manager home and PREV goes
 * back, while MOD_FORM, NEW_FORM, OK and CLEAR take no action. Each of the six returns -1,
 * including the two that navigate.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class W4Applet_State
{

  public W4Applet_State()
  {
  }

  public int CANCEL(IApplicationManager theAppMgr)
    throws StateException
  {
    theAppMgr.goHome();
    return -1;
  }

  public int MOD_FORM(IApplicationManager theAppMgr)
    throws StateException
  {
    return -1;
  }

  public int NEW_FORM(IApplicationManager theAppMgr)
    throws StateException
  {
    return -1;
  }

  public int OK(IApplicationManager theAppMgr)
    throws StateException
  {
    return -1;
  }

  public int PREV(IApplicationManager theAppMgr)
    throws StateException
  {
    theAppMgr.goBack();
    return -1;
  }

  public int CLEAR(IApplicationManager theAppMgr)
    throws StateException
  {
    return -1;
  }
}
