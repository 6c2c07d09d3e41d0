package com.zentelio.cs.swing.report;

import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.txnposter.PaymentSummary;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.model.PaymentSalesReportModel;

import java.util.Date;

/**
 * Net sales by tender: the amount the store took in each payment type on a day, from the POS
 * services' payment summary of its posted transactions.
 */
public class PaymentSalesReportApplet extends StoreDayReportApplet
{
	public PaymentSalesReportApplet()
	{
		super(new PaymentSalesReportModel());
	}

	protected String getTitle(CMSStore store, String date)
	{
		return res.getString("Net Sales By Payment for Store") + " " + store.getId() + " " + res.getString("On") + " " + date;
	}

	protected void populate(CMSStore store, Date date) throws Exception
	{
		PaymentSummary[] summaries = TransactionPOSServices.getCurrent().getStorePaymentSummary(store.getId(), date);
		for (int i = 0; i < summaries.length; i++)
		{
			((PaymentSalesReportModel) model).addList(new String[] { summaries[i].getPaymentType(),
					summaries[i].getTotal().formattedStringValue() });
		}
	}

	public String getScreenName()
	{
		return res.getString("Net Sales By Payment");
	}
}
