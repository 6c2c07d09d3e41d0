/*
 * Returns a fixed int for each inventory menu option: TRANSFER_OUT 0, TRANSFER_IN 1,
 * VIEW_PENDING_TRANSFERS 2 and VOID_TRANSFER 3. CANCEL and OK throw StateException.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class InitialInventoryMenuApplet_State  {

  public InitialInventoryMenuApplet_State() {
  }

  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    throw new StateException("State change not implemented->CANCEL");

  }

  public  int OK(IApplicationManager theAppMgr) throws StateException{
    throw new StateException("State change not implemented->OK");
  }


  public int PREV(IApplicationManager theAppMgr) throws StateException
  {
    // PREV navigates back itself through goBack and returns -1, which lies outside the 0 to 3
    // range of the transfer codes.
    theAppMgr.goBack();
    return -1;
  }

  public  int TRANSFER_OUT(IApplicationManager theAppMgr) throws StateException
  {
    return 0;
  }


  public  int TRANSFER_IN(IApplicationManager theAppMgr) throws StateException
  {
    return 1;
  }

  public  int VIEW_PENDING_TRANSFERS(IApplicationManager theAppMgr) throws StateException
  {
    return 2;
  }

  public  int VOID_TRANSFER(IApplicationManager theAppMgr) throws StateException
  {
    return 3;
  }

}
