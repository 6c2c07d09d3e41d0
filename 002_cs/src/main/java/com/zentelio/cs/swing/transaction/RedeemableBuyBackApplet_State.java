package com.zentelio.cs.swing.transaction;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * State class for RedeemableBuyBackApplet
 *
 */
public class RedeemableBuyBackApplet_State {
  /** Creates new RedeemableBuyBackApplet_State */
  public RedeemableBuyBackApplet_State() {}


   /**
	* BUY_BACK
	* @return int
	*/
	public int BUY_BACK(IApplicationManager theAppMgr) throws StateException {
		// BUY_BACK and LOOK_UP return -1 and have no side effects.
		return -1;
	}
   /**
    * LOOK_UP
    * @return int
    */
    public int LOOK_UP(IApplicationManager theAppMgr) throws StateException {
     	return -1;
    }

  /**
   * OK
   * @return int
   * @roseuid 3884D9B50363
   */
  public int OK(IApplicationManager theAppMgr) throws StateException {
    return 0;
  }

  /**
   * CANCEL
   * @return int
   * @roseuid 3884D9BE001C
   */
  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    // Sends the operator home before returning -1.
    theAppMgr.goHome();
    return -1;
  }

  /**
   * PREV
   * @return int
   * @roseuid 3885D6AC029F
   */
  public int PREV(IApplicationManager theAppMgr) throws StateException {
    // PREV is not supported here and always throws.
    throw new StateException("State change not implemented->PREV");
  }
}
