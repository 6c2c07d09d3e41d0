/*
 * Gives each customer menu option a fixed int code: CUST_LOOKUP 0, CUST_MERGE 1, PREV 2,
 * CREDIT_APP 3, SPECIAL_ORDER 4 and STORE_VALUE_CARD 5. CANCEL and OK throw StateException instead
 * of returning a code.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class InitialCustMenuApplet_State  {

  public InitialCustMenuApplet_State() {
  }

  /**
   * The caller gets an exception for this option, not a transition code.
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    throw new StateException("State change not implemented->CANCEL");

  }

  public  int CUST_LOOKUP(IApplicationManager theAppMgr) throws StateException
  {

    return 0;


  }


  public  int CUST_MERGE(IApplicationManager theAppMgr) throws StateException
  {

    return 1;
  }

  public  int OK(IApplicationManager theAppMgr) throws StateException{
    throw new StateException("State change not implemented->OK");
  }


  public int PREV(IApplicationManager theAppMgr) throws StateException
  {
    return 2;
  }


  public  int CREDIT_APP(IApplicationManager theAppMgr) throws StateException
  {
    return 3;
  }



  public  int SPECIAL_ORDER(IApplicationManager theAppMgr) throws StateException
  {

    return 4;

  }
    public  int STORE_VALUE_CARD(IApplicationManager theAppMgr) throws StateException
    {

      return 5;

    }
}
