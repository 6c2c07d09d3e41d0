/*
 * Maps each management report action to a transition result; the eleven report and PREV actions
 * use 0 through 10, each value once.
 */
package com.zentelio.cs.swing.menu;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class ReportsMgmtMenuApplet_State {
    /**
     * CANCEL and OK always throw StateException naming the action.
     */
    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        throw new StateException("State change not implemented->"
                + ""
                + "CANCEL");
    }
    public int ADHOC_QUERY(IApplicationManager theAppMgr)
            throws StateException {
        return 4;
    }
    public int NET_SALES_CONS(IApplicationManager theAppMgr)
            throws StateException {
        return 1;
    }

    public int NET_SALES_ITEM(IApplicationManager theAppMgr)
            throws StateException {
        return 0;
    }

    public int NET_SALES_TENDER(IApplicationManager theAppMgr)
            throws StateException {
        return 3;
    }

    public int TRANSACTION_ACTIVITY(IApplicationManager theAppMgr)
            throws StateException {
        return 2;
    }

    public int NET_SALES_BY_TXN(IApplicationManager theAppMgr)
            throws StateException {
        return 9;
    }

    public int OK(IApplicationManager theAppMgr) throws StateException {
        throw new StateException("State change not implemented->"
                + ""
                + "OK");
    }

    /**
     * PREV returns transition 5 without calling goBack itself.
     */
    public int PREV(IApplicationManager theAppMgr)
            throws StateException {
        return 5;
    }

    public int STORE_INFO(IApplicationManager theAppMgr)
            throws StateException {
        return 6;
    }

    public int VIEW_RECEIPT_LOG(IApplicationManager theAppMgr)
            throws StateException {
        return 7;
    }

    public int SALES_PER_PERIOD(IApplicationManager theAppMgr)
            throws StateException {
        return 8;
    }

    /**
     * Scheduled against actual hours of the week (ScheduledVsActualReportApplet).
     */
    public int SCHED_VS_ACTUAL(IApplicationManager theAppMgr)
            throws StateException {
        return 10;
    }

}
