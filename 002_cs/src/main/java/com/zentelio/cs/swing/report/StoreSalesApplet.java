/*
 * Shows the store's net sales for the process date and for the week to date, set against a weekly
 * goal. start fetches sales summaries for the day and for the span from the week's first day to
 * that day, sums each, and passes both totals to the model. The same model feeds both the table
 * and the chart. When a store goal exists, its total is scaled to seven days and also caps the
 * chart's Y axis. Any failure shows the exception dialog and leaves the model as far as it got.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSChart;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.txnposter.SalesSummary;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.CMSGoalingHelper;
import com.zentelio.cs.goaling.CMSStoreGoal;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.StoreSalesModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Store info: the store's actual net sales today and week to date (from the POS services' sales
 * summary of its posted transactions) against its goal (the store goal spread evenly over the
 * goal's days), as a table and a chart of the week.
 */
public class StoreSalesApplet extends CMSApplet
{
	StoreSalesModel model = new StoreSalesModel();
	/**
	 * The table and the chart share this one model, so one update refreshes both.
	 */
	JCMSTable tbl = new JCMSTable(model, 35);
	JCMSChart chart = new JCMSChart();

	public void init()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		JPanel pnlNorth = new JPanel(new BorderLayout());
		pnlNorth.setBackground(theAppMgr.getBackgroundColor());
		pnlNorth.add(tbl.getTableHeader(), BorderLayout.NORTH);
		pnlNorth.add(tbl, BorderLayout.CENTER);
		pnlNorth.setPreferredSize(new Dimension((int) (600 * r), (int) (110 * r)));
		getContentPane().add(pnlNorth, BorderLayout.NORTH);
		getContentPane().add(chart, BorderLayout.CENTER);
		tbl.setAppMgr(theAppMgr);
		chart.setAppMgr(theAppMgr);
		chart.getDataView(0).setChartType(9);
		chart.getHeader().setVisible(true);
		((JLabel) chart.getHeader()).setText(res.getString("Weekly Store\nSales / Goal").replace('\n', ' '));
		chart.getDataView(0).setDataSource(model);
	}

	public void start()
	{
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theAppMgr.showMenu("prev_only", theOpr, 2);
		theAppMgr.setSingleEditArea(res.getString("Select option."));
		try
		{
			Date today = (Date) theAppMgr.getGlobalObject("PROCESS_DATE");
			if (today == null)
			{
				today = new Date();
			}
			Calendar weekStart = Calendar.getInstance();
			weekStart.setTime(today);
			// Moves to the calendar's first weekday while keeping today's time of day. With Sunday
			// as first day, a Wednesday date gives the Sunday before it. The check below goes back
			// seven days if the result lands after today.
			weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
			if (weekStart.getTime().after(today))
			{
				weekStart.add(Calendar.DATE, -7);
			}
			String storeId = ((CMSStore) theStore).getId();
			model.setActualSales(sum(TransactionPOSServices.getCurrent().getStoreSalesSummary(storeId, today)),
					sum(TransactionPOSServices.getCurrent().getStoreSalesSummary(storeId, weekStart.getTime(), today)));
			CMSStoreGoal goal = CMSGoalingHelper.getStoreGoal(theAppMgr, (CMSStore) theStore, (CMSEmployee) theOpr);
			if (goal != null)
			{
				// Counts the goal's days with both ends included. A goal from the 1st to the 28th
				// spans 27 days of milliseconds, plus 1 gives 28. Rounding absorbs an hour lost or
				// gained to a clock change.
				long days = Math.round((goal.getEndingDate().getTime() - goal.getStartingDate().getTime()) / 86400000.0) + 1;
				// The week's share of the goal: a 28-day goal of 14000 gives 14000 * 7 / 28 =
				// 3500.
				ArmCurrency goalWeek = new ArmCurrency(goal.getGoal().doubleValue() * 7 / days);
				model.setGoalsWeek(goalWeek);
				// the week's bar (actual sales up to the goal) stands against the whole goal
				chart.getChartArea().getYAxis(0).setMaxIsDefault(false);
				chart.getChartArea().getYAxis(0).setMax(goalWeek.doubleValue());
			}
			tbl.repaint();
			chart.repaint();
		}
		catch (Exception ex)
		{
			theAppMgr.showExceptionDlg(ex);
		}
	}

	private ArmCurrency sum(SalesSummary[] summaries) throws Exception
	{
		// An empty summary array sums to zero.
		ArmCurrency total = new ArmCurrency(0.0);
		for (int i = 0; i < summaries.length; i++)
		{
			total = total.add(summaries[i].getNetSales());
		}
		return total;
	}

	public void stop()
	{
	}

	public String getScreenName()
	{
		return res.getString("Store Sales");
	}

	public String getVersion()
	{
		return ("$Revision: 1.1.1.1 $");
	}
}
