package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * The buttons TransferOutApplet leaves to the application manager. Previous (a pending transfer
 * viewed) and Cancel lead back.
 */
public class TransferOutApplet_State {

  /** The transfer is posted: home, which lets go of the transfer in progress (TXN_TRANSFER). */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }
}
