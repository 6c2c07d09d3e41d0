/*
 * Maps each point-of-sale menu action to a transition result. Some actions also clear state
 * objects or navigate first; CANCEL, OK and SALES_PER_PERIOD always throw StateException.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class PosMenuApplet_State 
{
    public int VIEW_TXN(IApplicationManager theAppMgr) throws StateException
    {
        return 2;
    }

    /**
     * Returns the same 0 as SALE but clears no state, so any return mode or transaction position
     * stays in effect.
     */
    public int RING_SALE(IApplicationManager theAppMgr) throws StateException
    {
       return 0;
    }
  
    public int SALE(IApplicationManager theAppMgr) throws StateException
    {
       // Clears return mode and the stored transaction position so the sale starts fresh.
       theAppMgr.removeStateObject( "RETURN_MODE" ) ;
       theAppMgr.removeStateObject( "TXN_POS" ) ;
       return 0;
    }
  
    public int SALE_EXPRESS(IApplicationManager theAppMgr) throws StateException
    {
       // Clears only return mode; any stored transaction position is kept.
       theAppMgr.removeStateObject( "RETURN_MODE" ) ;
       return 8;
    }
  
    public int EVEN_EXCHANGE(IApplicationManager theAppMgr) throws StateException
    {
       return 1;
    }
  
    public int MERCH_RETURN(IApplicationManager theAppMgr) throws StateException
    {
       return 4;
    }
  
    public int PREV(IApplicationManager theAppMgr) throws StateException
    {
       return 5;
    }

    public int OK(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "OK");
    }
  
    public int RE_ENTRY(IApplicationManager theAppMgr) throws StateException
    {
       return 7;
    }
  
    public int CANCEL(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "CANCEL");
    }
  
    public int RECALL_TXN(IApplicationManager theAppMgr) throws StateException
    {
       return 3;
    }
  
    public int LAY_PAYMENT(IApplicationManager theAppMgr) throws StateException
    {
       return 6;
    }
  
    public int LOG_OFF(IApplicationManager theAppMgr) throws StateException
    {
       // Drops the cashier session and goes home before returning -1; NO_SALE returns -1 without
       // doing either.
       theAppMgr.removeStateObject("CASHIER_SESSION");
       theAppMgr.goHome();
       return -1;
    }
  
    public int CASHIER_EOS(IApplicationManager theAppMgr) throws StateException
    {
       // Ends the cashier session before moving to transition 12.
       theAppMgr.removeStateObject("CASHIER_SESSION");
       return 12;
    }
  
    public int NO_SALE(IApplicationManager theAppMgr) throws StateException
    {
       return -1;
    }
  
    public int REDEEMABLE_INQUIRY(IApplicationManager theAppMgr) throws StateException
    {
       return 10;
    }
  
    public int SALES_PER_PERIOD(IApplicationManager theAppMgr) throws StateException
    {
       throw new StateException("State change not implemented->" + "" + "SALES_PER_PERIOD");
    }

}
