package com.zentelio.cs.swing.transaction;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.swing.panel.TxnHistPanel;

/**
 * Each method handles the button event of the same name for TxnHistoryApplet. The applet fires
 * "OK" when a transaction of the list is clicked.
 */
public class TxnHistoryApplet_State {

  /**
   * OK: the transaction selected in the list (TXN_HIST_CACHED_PANEL) is shown by the payment
   * screen (TXN_POS), posted: its lines, payments and totals.
   */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    TxnHistPanel panel = (TxnHistPanel)theAppMgr.getStateObject("TXN_HIST_CACHED_PANEL");
    try {
      theAppMgr.addStateObject("TXN_POS",
          CMSTransactionPOSHelper.findById(theAppMgr, panel.getSelectedTransactionHeader().getId()));
    } catch (Exception e) {
      throw new StateException(e.toString());
    }
    return 0;
  }

  /**
   * PREV goes back to the screen the history was opened from.
   */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    theAppMgr.goBack();
    return -1;
  }
}
