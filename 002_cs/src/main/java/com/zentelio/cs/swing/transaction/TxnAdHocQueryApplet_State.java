package com.zentelio.cs.swing.transaction;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * Defines the state managment for the TxnAdHocQueryApplet class.
 *
 */
public class TxnAdHocQueryApplet_State {
    public TxnAdHocQueryApplet_State() {
    }

  /**
   * SUBMIT
   * @return int
   */
  public int SUBMIT(IApplicationManager theAppMgr) throws StateException {
    // SUBMIT is the only event in this class that returns 0. The constraint events all return -1.
    return 0;
  }

  /**
   * ADD_CONSTRAINT
   * @return int
   */
  public int ADD_CONSTRAINT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * EDIT_CONSTRAINT
   * @return int
   */
  public int EDIT_CONSTRAINT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * REMOVE_CONSTRAINTS
   * @return int
   */
  public int REMOVE_CONSTRAINTS(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * OK
   * @return int
   */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    // OK leaves the query by going home.
    theAppMgr.goHome();
    return -1;
  }
}
