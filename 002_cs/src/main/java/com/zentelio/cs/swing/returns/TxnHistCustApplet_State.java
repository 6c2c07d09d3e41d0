package com.zentelio.cs.swing.returns;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * Transitions for TxnHistCustApplet: OK goes on to the history of the customer it put in
 * CUSTOMER, LIST to the list of the customers of one phone number.
 */
public class TxnHistCustApplet_State {

  public int OK(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  public int LIST(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }

  public int PREV(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goBack();
    return -1;
  }
}
