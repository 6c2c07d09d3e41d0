/*
 * Maps each layaway menu action to a transition result: RETURN_STOCK, OUTSTANDING, OVERDUE and
 * PREV give 0, 1, 2 and 3.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class InitialLayawayMenuApplet_State {

    /**
     * CANCEL and OK always throw StateException, naming the action in the message.
     */
    public int CANCEL(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "CANCEL");
    }

    public int OK(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "OK");
    }

    public int OUTSTANDING(IApplicationManager theAppMgr) throws StateException
    {
       return 1;
    }

    public int OVERDUE(IApplicationManager theAppMgr) throws StateException
    {
       return 2;
    }

    public int PREV(IApplicationManager theAppMgr) throws StateException
    {
       return 3;
    }

    public int RETURN_STOCK(IApplicationManager theAppMgr) throws StateException
    {
       return 0;
    }

}
