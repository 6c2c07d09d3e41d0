/*
 * Maps each action command of the net transaction totals screen to a method of the same name:
 * CANCEL sends the application manager home and PREV sends it back, both returning -1, while OK
 * throws StateException.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

/**
 * <p>Title: NetTransactionTotalsReportApplet_State</p>
 * <p>Description: State Transitions for NetTransactionTotalsReportApplet.java applet<br>
 * which shows a summary by transaction type of all net transactions</p>
 */
public class NetTransactionTotalsReportApplet_State
{

	public int CANCEL(IApplicationManager theAppMgr) throws StateException
	{
		theAppMgr.goHome();
		return -1;
	}

	public int OK(IApplicationManager theAppMgr) throws StateException
	{
		throw new StateException("State change not implemented->OK");
	}

	/**
	 * OPERATOR_VIEW, STORE_VIEW and PRINT only return -1; the applet's appButtonEvent handles
	 * these same commands by switching views or printing.
	 */
	public int OPERATOR_VIEW(IApplicationManager theAppMgr) throws StateException
	{
		return -1;
	}

	public int PREV(IApplicationManager theAppMgr) throws StateException
	{
		theAppMgr.goBack();
		return -1;
	}

	public int STORE_VIEW(IApplicationManager theAppMgr) throws StateException
	{
		return -1;
	}

	public int PRINT(IApplicationManager theAppMgr) throws StateException
	{
		return -1;
	}

}
