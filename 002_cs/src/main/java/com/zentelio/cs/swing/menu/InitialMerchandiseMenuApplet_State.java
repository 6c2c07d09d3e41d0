/*
 * Maps each merchandise menu action to a transition result: FIND_IT 0, PREV 1, MERCH_LOOKUP 2.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class InitialMerchandiseMenuApplet_State 
{
    /**
     * CANCEL and OK always throw StateException naming the action.
     */
    public int CANCEL(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "CANCEL");
    }
  
    public int FIND_IT(IApplicationManager theAppMgr) throws StateException
    {
       return 0;
    }
  
    public int PREV(IApplicationManager theAppMgr) throws StateException
    {
       return 1;
    }

    public int MERCH_LOOKUP(IApplicationManager theAppMgr) throws StateException {
        return 2;
    }

    public int OK(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "OK");
    }
  
}
