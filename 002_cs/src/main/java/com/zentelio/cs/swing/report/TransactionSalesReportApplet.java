/*
 * Builds a three-column table with one row per transaction type in pos.cfg's TRANS_TYPES, in the
 * listed order. Each type's own section gives a CODE, which looks up that day's summary, and a
 * DESC_KEY, which is the resource key for the row label. A type with no summary for the day still
 * appears, with a count of 0 and a zero total.
 */
package com.zentelio.cs.swing.report;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.txnposter.TxnTypeSummary;
import com.zentelio.cr.util.INIFile;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.TransactionSalesReportModel;

import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Net sales by transaction: for each transaction type of pos.cfg's TRANS_TYPES, how many the store
 * posted on a day and their net total, from the POS services' transaction type summary.
 */
public class TransactionSalesReportApplet extends StoreDayReportApplet
{
	public TransactionSalesReportApplet()
	{
		super(new TransactionSalesReportModel());
	}

	protected String getTitle(CMSStore store, String date)
	{
		return res.getString("Net Sales by Transaction") + " " + res.getString("Store") + " " + store.getId() + " "
				+ res.getString("On") + " " + date;
	}

	protected void populate(CMSStore store, Date date) throws Exception
	{
		INIFile file = new INIFile(FileMgr.getLocalFile("config", "pos.cfg"), true);
		Hashtable summaries = CMSTransactionPOSHelper.getStoreTxnTypeSummaryTableByTxnType(theAppMgr, store.getId(), date);
		// Each comma-separated token is a section name used exactly as written, so a space after a
		// comma becomes part of the name.
		StringTokenizer st = new StringTokenizer(file.getValue("TRANS_TYPES"), ",");
		while (st.hasMoreTokens())
		{
			String key = st.nextToken();
			// Summaries are keyed by the type's CODE value, not by the section name.
			TxnTypeSummary summary = (TxnTypeSummary) summaries.get(file.getValue(key, "CODE", ""));
			String count = summary == null ? "0" : String.valueOf(summary.getTxnCount());
			String total = (summary == null ? new com.zentelio.cr.currency.ArmCurrency(0d) : summary.getNetTotal()).formattedStringValue();
			((TransactionSalesReportModel) model).addList(new String[] { res.getString(file.getValue(key, "DESC_KEY", "")), count, total });
		}
	}

	public String getScreenName()
	{
		return res.getString("Net Sales by Transaction");
	}
}
