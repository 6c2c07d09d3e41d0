/*
 * Handlers for the I9 applet's actions, each returning -1. CANCEL sends the application manager
 * home and PREV goes back, while MOD_FORM, NEW_FORM and OK take no action.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class I9Applet_State {

  public I9Applet_State() {
  }
public int CANCEL (IApplicationManager theAppMgr) throws StateException {
	theAppMgr.goHome();
	return -1;
}
public int MOD_FORM (IApplicationManager theAppMgr) throws StateException {
	return -1;
}
public int NEW_FORM (IApplicationManager theAppMgr) throws StateException {
  return -1;
}
public int OK (IApplicationManager theAppMgr) throws StateException {
	return -1;
}
public int PREV (IApplicationManager theAppMgr) throws StateException {
	theAppMgr.goBack();
	return -1;
}
}
