/*
 * Charts a store's net sales per period for one day. start reads the operator, store and process
 * date from the app manager and passes that date (or today when none is set) to editAreaEvent.
 * editAreaEvent fetches the day's sales summaries, keys them by period, hands them to the model
 * and points the chart at it. After each attempt, whether it worked or failed, the date prompt is
 * set again, so the operator can move from day to day.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSChart;
import com.zentelio.cr.txnposter.SalesSummary;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.SalesByPeriodModel;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

import javax.swing.JLabel;
import com.zentelio.cs.swing.mask.CMSMaskConstants;

/**
 * Sales per period: the store's net sales of each hour of a day, as a chart, from the POS
 * services' sales summary of its posted transactions. The operator enters the day.
 */
public class SalesByPeriodApplet extends CMSApplet
{
	/**
	 * Holds the chosen day's period-to-net-sales map and serves as the chart's data source.
	 */
	SalesByPeriodModel model = new SalesByPeriodModel();
	JCMSChart chart = new JCMSChart();

	public void init()
	{
		chart.setAppMgr(theAppMgr);
		// one bar an hour, labelled with its time
		chart.getDataView(0).setChartType(9);
		chart.getChartArea().getXAxis(0).setAnnotationMethod(3);
		chart.getHeader().setVisible(true);
		chart.getLegend().setVisible(true);
		getContentPane().add(chart, BorderLayout.CENTER);
	}

	public void start()
	{
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		theStore = (CMSStore) theAppMgr.getGlobalObject("STORE");
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theAppMgr.showMenu("prev_only", theOpr, 2);
		Date date = (Date) theAppMgr.getGlobalObject("PROCESS_DATE");
		editAreaEvent("DATE", date == null ? new Date() : date);
	}

	public void editAreaEvent(String command, Date date)
	{
		if (command.equals("DATE"))
		{
			try
			{
				// A TreeMap keeps the periods in key order, so the bars come out in period order.
				// If two summaries share a period, only the later one's net sales are kept.
				TreeMap sales = new TreeMap();
				SalesSummary[] summaries = TransactionPOSServices.getCurrent().getStoreSalesSummary(((CMSStore) theStore).getId(), date);
				for (int i = 0; i < summaries.length; i++)
				{
					sales.put(summaries[i].getPeriod(), summaries[i].getNetSales());
				}
				model.setModelData(sales);
				// The data source is set again after each load, so the chart reads the model that
				// was just filled.
				chart.getDataView(0).setDataSource(model);
				((JLabel) chart.getHeader()).setText(model.getDataSourceName() + " "
						+ new SimpleDateFormat(res.getString("MM/dd/yyyy")).format(date));
				chart.repaint();
			}
			catch (Exception ex)
			{
				// A failed lookup leaves the chart as it was, and the code still goes on to the
				// prompt below.
				theAppMgr.showExceptionDlg(ex);
			}
			// The prompt offers today as the default, not the date that was just charted.
			theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY)  or  \"C\" for Calendar."), "DATE", new Date(), CMSMaskConstants.CALENDAR_MASK);
		}
	}

	public void stop()
	{
	}

	public String getScreenName()
	{
		return res.getString("Sales Per Period");
	}

	public String getVersion()
	{
		return ("$Revision: 1.1.1.1 $");
	}
}
