package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * The buttons TransferInApplet leaves to the application manager. Cancel leads back.
 */
public class TransferInApplet_State {

  /** The transfer is received in full: home, which lets go of TRANSFER_IN and TRANSFER_OUT. */
  public int COMPLETE(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }

  /** The items received so far are posted: home, as after COMPLETE. */
  public int PARTIAL(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goHome();
    return -1;
  }
}
